package com.milator.android.ui.settings

class SettingsActivity : SettingsActivityBase()
