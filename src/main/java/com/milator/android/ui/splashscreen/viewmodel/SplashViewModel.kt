package com.milator.android.ui.splashscreen.viewmodel

import androidx.lifecycle.ViewModel
import repository.ApplicationSettingsRepository
import repository.ConfigurationRepository

class SplashViewModel(
    private val configurationRepository: ConfigurationRepository,
    private val settingsRepository: ApplicationSettingsRepository
) : ViewModel()
