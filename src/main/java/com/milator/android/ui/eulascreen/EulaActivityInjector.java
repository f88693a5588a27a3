/*
 * Declares the single method that injects an EulaActivity's dependencies.
 */
package com.milator.android.ui.eulascreen;

public interface EulaActivityInjector {
    void inject(EulaActivity activity);
}
