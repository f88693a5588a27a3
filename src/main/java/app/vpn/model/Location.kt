package app.vpn.model

import java.util.Date

// Data class for VPN location.
data class Location(
    val legacyName: String,
    val displayName: String,
    val regionName: String,
    val isoCode: String,
    val configName: String,
    val regionId: Long,
    val id: Int,
    val inFavorites: Boolean,
    val lastUsage: Date?,
    val vpnId: Int
) {
    // Cached ISO code without the "_premium" marker, computed on first use.
    private var normalizedIsoCode: String? = null

    /**
     * Returns the normalized ISO code.
     * The "_premium" suffix is removed if present.
     */
    fun getNormalizedIsoCode(): String {
        // This cache is declared in the body, so equals, hashCode and copy ignore it, and a copied
        // Location recomputes it.
        if (normalizedIsoCode == null) {
            normalizedIsoCode = isoCode.replace("_premium", "")
        }
        // It is non-null here because the branch above fills it on the first call.
        return normalizedIsoCode!!
    }

    /**
     * Checks whether the ISO code marks the location as premium.
     */
    fun isPremium(): Boolean {
        return isoCode.contains("_premium")
    }
}
