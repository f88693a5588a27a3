package configsource

import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.os.Bundle

/**
 * Keeps a count per event name in the app's private SharedPreferences.
 */
class LocalConfigSource(context: Context) : Analytics {
    private val preferences = context.getSharedPreferences("analytics_events", Context.MODE_PRIVATE)

    override fun logEvent(name: String) {
        preferences.edit().putLong(name, preferences.getLong(name, 0L) + 1).apply()
    }

    override fun logEvent(name: String, params: Bundle) {
        logEvent(name)
    }

    override fun logEventWithParams(name: String, params: Bundle) {
        logEvent(name)
    }

    override fun logScreen(activity: Activity, name: String) {
    }
}
