/*
 * Checks how Location treats a _premium suffix on the ISO code, and that a data-class copy gets
 * its own normalized code.
 */
package app.vpn.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LocationTest {

    /**
     * Only the ISO code differs between the locations built here.
     */
    private fun location(isoCode: String) =
        Location("Frankfurt", "Germany", "Europe", isoCode, "de.ovpn", 1L, 7, false, null, 3)

    @Test
    fun premiumMarkerIsDroppedFromTheIsoCode() {
        val premium = location("de_premium")
        assertEquals("de", premium.getNormalizedIsoCode())
        assertTrue(premium.isPremium())

        val free = location("us")
        assertEquals("us", free.getNormalizedIsoCode())
        assertFalse(free.isPremium())
    }

    @Test
    fun aCopyRecomputesTheCachedIsoCode() {
        val original = location("de_premium")
        assertEquals("de", original.getNormalizedIsoCode())
        // The original is read first, so any value it stored must not carry over into the copy.
        val copy = original.copy(isoCode = "fr")
        assertEquals("fr", copy.getNormalizedIsoCode())
        assertEquals("de", original.getNormalizedIsoCode())
    }
}
