package com.milator.android.ui.giftscreen.viewmodel

import androidx.lifecycle.ViewModel
import repository.ApplicationSettingsRepository

class GiftViewModel(private val settingsRepository: ApplicationSettingsRepository) : ViewModel()
