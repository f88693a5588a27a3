/*
 * Read-only holder joining a location's names, VPN and region ids, favorite flag and optional
 * last-usage date.
 */
package app.model

import java.util.Date

class LocationDetails(
    val legacyName: String,
    val displayName: String,
    val vpnId: Int,
    val regionName: String,
    val isoCode: String,
    val configName: String,
    val regionId: Long,
    val inFavorites: Boolean,
    val lastUsage: Date?,
    val id: Int
)
