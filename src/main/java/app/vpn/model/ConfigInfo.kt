/*
 * Holds a configuration's version, update date, file path and id; VpnConfiguration pairs it with
 * regions.
 */
package app.vpn.model

import java.util.Date

/**
 * Equality, hashing and copy cover all four fields.
 */
data class ConfigInfo(
    val version: Int,
    val updateDate: Date,
    val configFilePath: String,
    val id: Long
)
