package com.milator.android.ui.datasharingconsentscreen

class DataSharingConsentActivity : BaseDataSharingConsentActivity()
