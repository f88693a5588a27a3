package config

import analytics.Analytics
import android.app.Activity
import android.os.Bundle

/**
 * Forwards each call to every source, in list order.
 */
class CompositeConfigSource(private val sources: List<Analytics>) : Analytics {
    override fun logEvent(name: String) {
        sources.forEach { it.logEvent(name) }
    }

    override fun logEvent(name: String, params: Bundle) {
        sources.forEach { it.logEvent(name, params) }
    }

    override fun logEventWithParams(name: String, params: Bundle) {
        sources.forEach { it.logEventWithParams(name, params) }
    }

    override fun logScreen(activity: Activity, name: String) {
        sources.forEach { it.logScreen(activity, name) }
    }
}
