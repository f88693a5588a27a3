package com.milator.android.ui.payment.viewmodel

import androidx.lifecycle.ViewModel
import analytics.Analytics
import repository.ApplicationSettingsRepository
import repository.ConfigurationRepository
import repository.ServerRepository

class PayementViewModel(
    private val configurationRepository: ConfigurationRepository,
    private val settingsRepository: ApplicationSettingsRepository,
    private val serverRepository: ServerRepository,
    private val analytics: Analytics
) : ViewModel()
