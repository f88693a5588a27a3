/*
 * Declares the single method that injects a GiftActivity's dependencies.
 */
package com.milator.android.ui.giftscreen;

public interface GiftActivityInjector {
    void inject(GiftActivity activity);
}
