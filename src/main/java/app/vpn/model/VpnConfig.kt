package app.vpn.model

// Data class for VPN configuration.
data class VpnConfig(
    val fileName: String,
    val ovpnContent: String,    // Content of the OVPN file
    val location: String,
    val isoCode: String,
    val countryGroup: String,
    val countryName: String,
    val comments: String,
    val weight: Int,

    val id: Int
)
