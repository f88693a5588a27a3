package com.milator.data.data.db

import android.content.Context
import repository.ApplicationSettingsRepository

class VpnDatabase(
    private val context: Context,
    private val settingsRepository: ApplicationSettingsRepository
)
