package app.vpn.model

// Data class for VPN region.
data class Region(
    val name: String,
    val configId: Long,
    val id: Long
)
