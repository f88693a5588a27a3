package com.milator.android.ui.safebrowsingscreen

import androidx.lifecycle.ViewModel
import repository.ApplicationSettingsRepository

class SafeBrowsingExtensionViewModel(private val settingsRepository: ApplicationSettingsRepository) : ViewModel()
