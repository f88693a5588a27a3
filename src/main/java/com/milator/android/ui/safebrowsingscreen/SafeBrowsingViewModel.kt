package com.milator.android.ui.safebrowsingscreen

import androidx.lifecycle.ViewModel
import repository.ApplicationSettingsRepository

class SafeBrowsingViewModel(private val settingsRepository: ApplicationSettingsRepository) : ViewModel()
