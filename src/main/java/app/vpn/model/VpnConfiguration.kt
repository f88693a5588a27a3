package app.vpn.model

// Data class for VPN configuration.
data class VpnConfiguration(
    val configInfo: ConfigInfo,
    val regions: List<Region>
)
