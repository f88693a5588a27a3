package configsource

import analytics.Analytics
import android.app.Activity
import android.os.Bundle
import timber.log.Timber

/**
 * Writes each event to the log.
 */
class DefaultConfigSource : Analytics {
    override fun logEvent(name: String) {
        Timber.tag(TAG).d("event %s", name)
    }

    override fun logEvent(name: String, params: Bundle) {
        Timber.tag(TAG).d("event %s %s", name, params)
    }

    override fun logEventWithParams(name: String, params: Bundle) {
        logEvent(name, params)
    }

    override fun logScreen(activity: Activity, name: String) {
        Timber.tag(TAG).d("screen %s (%s)", name, activity.javaClass.simpleName)
    }

    private companion object {
        const val TAG = "Analytics"
    }
}
