package com.milator.android.ui.datasharingconsentscreen;

import r9.a_2;

public final class DataSharingConsentViewModelKeyProvider implements a_2 {
    /**
     * The key is derived from the class-name string above, so the two must change together.
     */
    public static String viewModelKey() {
        return n8.d_2.d(DataSharingConsentViewModelKeys.viewModelClassName());
    }
}
