/*
 * Holds a ConfigurationRepository and declares no members of its own.
 */
package com.milator.android.ui.common

import repository.ConfigurationRepository

class ConfigurationController(private val configurationRepository: ConfigurationRepository)
