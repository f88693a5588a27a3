package com.milator.android.ui.mainscreen.viewmodel

import androidx.lifecycle.ViewModel
import analytics.Analytics
import com.milator.android.ui.common.ConfigurationController
import repository.ApplicationSettingsRepository
import repository.ConfigurationRepository

class ReportIssueScreenViewModel(
    private val configurationRepository: ConfigurationRepository,
    private val settingsRepository: ApplicationSettingsRepository,
    private val configurationController: ConfigurationController,
    private val analytics: Analytics
) : ViewModel()
