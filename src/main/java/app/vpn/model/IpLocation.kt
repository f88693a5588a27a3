package app.vpn.model

import u5.c_2

// Data class for geolocation information.
data class IPLocation(
    @field:c_2("ip")
    val ip: String,

    @field:c_2("country")
    val country: String,

    @field:c_2("city")
    val city: String,

    @field:c_2("postal")
    val postal: String,

    @field:c_2("isp")
    val isp: String,

    @field:c_2("organization")
    val organization: String
)
