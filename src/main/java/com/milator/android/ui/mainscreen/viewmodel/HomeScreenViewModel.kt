package com.milator.android.ui.mainscreen.viewmodel

import androidx.lifecycle.ViewModel
import analytics.Analytics
import com.milator.android.ui.common.ConfigurationController
import preferences.PreferenceStore
import repository.ApplicationSettingsRepository
import repository.ConfigurationRepository
import repository.ServerRepository
import vpn.connection.ConnectionManager

class HomeScreenViewModel(
    private val configurationRepository: ConfigurationRepository,
    private val settingsRepository: ApplicationSettingsRepository,
    private val configurationController: ConfigurationController,
    private val serverRepository: ServerRepository,
    private val connectionManager: ConnectionManager,
    private val preferenceStore: PreferenceStore,
    private val analytics: Analytics
) : ViewModel()
