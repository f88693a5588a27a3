/*
 * Contract for logging events and screens; event parameters travel as a Bundle.
 */
package analytics

import android.app.Activity
import android.os.Bundle

interface Analytics {
    fun logEvent(name: String)

    fun logEvent(name: String, params: Bundle)

    fun logEventWithParams(name: String, params: Bundle)

    fun logScreen(activity: Activity, name: String)
}
