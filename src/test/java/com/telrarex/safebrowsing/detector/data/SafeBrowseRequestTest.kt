/*
 * Checks the JSON that Gson writes for a SafeBrowseRequest filled through its setters. Each setter
 * gives a nested object, the type is MOBILE_ANDROID and the URL is form-encoded. The output is
 * parsed back with JsonParser; nested objects are compared as text, so their key order matters.
 */
package com.telrarex.safebrowsing.detector.data

import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date

class SafeBrowseRequestTest {

    @Test
    fun serialisesTheRequestBody() {
        // The 123 milliseconds let the regex below check that the formatted timestamp keeps
        // milliseconds.
        val time = Date(1_700_000_000_123L)
        val request = SafeBrowseRequest().apply {
            setURL("a b/c")
            setDevice("Pixel 8", "Google")
            setOS("15")
            setBrowserVersion("com.android.chrome", "120.0")
            setDataSharingEnabled(true)
            setTimestamp(time)
        }
        val body = JsonParser.parseString(Gson().toJson(request)).asJsonObject

        assertEquals("MOBILE_ANDROID", body["type"].asString)
        // Form encoding turns the space into + and the slash into %2F.
        assertEquals("""{"value":"a+b%2Fc","encoded":true}""", body["url"].toString())
        assertEquals("""{"manufacturer":"Google","model":"Pixel 8"}""", body["device"].toString())
        assertEquals("""{"version":"15"}""", body["os"].toString())
        assertEquals("""{"version":"120.0","packageName":"com.android.chrome"}""", body["browserDef"].toString())
        assertEquals(true, body["dataSharingEnabled"].asBoolean)
        val timestamp = body["timestamp"].asString
        // The pattern ends in z, the local zone name, so parsing the string back must give the
        // same instant. The regex then checks the fraction, whatever the zone.
        assertEquals(time, SimpleDateFormat("yyyy-MM-dd@HH:mm:ss.SSSz").parse(timestamp))
        assertTrue(timestamp, Regex("""\d{4}-\d\d-\d\d@\d\d:\d\d:\d\d\.123\S+""").matches(timestamp))
    }

    @Test
    fun unsetFieldsAreLeftOutAndUrlsAreFormEncodedAsUtf8() {
        // Gson leaves out null fields, so an empty request shows only type and dataSharingEnabled,
        // which is false by default.
        assertEquals("""{"type":"MOBILE_ANDROID","dataSharingEnabled":false}""", Gson().toJson(SafeBrowseRequest()))

        val url = JsonParser.parseString(Gson().toJson(SafeBrowseRequest().apply {
            setURL("https://ü.test/a?q=1&r=x y#top")
        })).asJsonObject["url"].asJsonObject
        // ü becomes its two UTF-8 bytes %C3%BC, the URL punctuation is percent-encoded and the
        // space becomes +.
        assertEquals("https%3A%2F%2F%C3%BC.test%2Fa%3Fq%3D1%26r%3Dx+y%23top", url["value"].asString)
        assertEquals(true, url["encoded"].asBoolean)
    }
}
