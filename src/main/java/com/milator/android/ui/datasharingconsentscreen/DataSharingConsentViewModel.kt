package com.milator.android.ui.datasharingconsentscreen

import androidx.lifecycle.ViewModel
import repository.ApplicationSettingsRepository

class DataSharingConsentViewModel(private val settingsRepository: ApplicationSettingsRepository) : ViewModel()
