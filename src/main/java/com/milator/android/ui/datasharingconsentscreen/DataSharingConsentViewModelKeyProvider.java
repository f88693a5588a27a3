package com.milator.android.ui.datasharingconsentscreen;


public final class DataSharingConsentViewModelKeyProvider implements dagger.internal.Factory<String> {
    /**
     * The key is derived from the class-name string in DataSharingConsentViewModelKeys, so the two must change together.
     */
    public static String viewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DataSharingConsentViewModelKeys.viewModelClassName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}
