package app.vpn.model

// Data class for the health status of a VPN location.
data class LocationHealthStatus(
    var weight: Int,
    var available: Boolean,

    // Comments or additional information about the status.
    var comments: List<String>
)
