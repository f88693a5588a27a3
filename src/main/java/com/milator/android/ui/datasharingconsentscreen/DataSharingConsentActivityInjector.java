/*
 * Declares the one method that injects a DataSharingConsentActivity's dependencies.
 */
package com.milator.android.ui.datasharingconsentscreen;

public interface DataSharingConsentActivityInjector {
    void inject(DataSharingConsentActivity activity);
}
