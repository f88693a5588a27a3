/*
 * One VPN config file's name, raw ovpn text, location and country data, and weight.
 */
package app.model

data class RoomVpnConfig(
    val fileName: String,
    val ovpnContent: String,
    val location: String,
    val isoCode: String,
    val countryGroup: String,
    val countryName: String,
    val comments: String,
    val weight: Int,
    val id: Int = 0
)
