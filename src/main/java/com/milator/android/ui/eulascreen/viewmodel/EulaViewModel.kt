package com.milator.android.ui.eulascreen.viewmodel

import androidx.lifecycle.ViewModel
import repository.ApplicationSettingsRepository

class EulaViewModel(private val settingsRepository: ApplicationSettingsRepository) : ViewModel()
