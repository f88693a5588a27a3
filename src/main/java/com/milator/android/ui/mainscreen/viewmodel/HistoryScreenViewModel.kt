package com.milator.android.ui.mainscreen.viewmodel

import androidx.lifecycle.ViewModel
import analytics.Analytics
import repository.ApplicationSettingsRepository
import repository.ConfigurationRepository

class HistoryScreenViewModel(
    private val configurationRepository: ConfigurationRepository,
    private val settingsRepository: ApplicationSettingsRepository,
    private val analytics: Analytics
) : ViewModel()
