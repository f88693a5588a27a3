package app.vpn.model

import com.google.gson.annotations.SerializedName

// Data class for geolocation information.
data class IpLocation(
    @field:SerializedName("ip")
    val ip: String,

    @field:SerializedName("country")
    val country: String,

    @field:SerializedName("city")
    val city: String,

    @field:SerializedName("postal")
    val postal: String,

    @field:SerializedName("isp")
    val isp: String,

    @field:SerializedName("organization")
    val organization: String
)
