/*
 * Holds the fixed class-name string that the view-model key provider returns.
 */
package com.milator.android.ui.datasharingconsentscreen;

public final class DataSharingConsentViewModelKeys {
    public static String viewModelClassName() {
        return "com.milator.android.ui.datasharingconsentscreen.DataSharingConsentViewModel";
    }
}
