/*
 * Tests the accessibility service that turns safe-browsing results into notifications, and its
 * static check of whether the system has it enabled. The first test connects the service by hand
 * and feeds responses straight to its private notifier. It then reads back the notification
 * manager and the Timber log lines tagged "UrbanSafeBrowsing". The second test builds the
 * service's AccessibilityServiceInfo from the app's own manifest and changes the accessibility
 * manager's enabled list around it.
 */
package com.milator.android.vpn.service

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.AccessibilityServiceInfo
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.accessibility.AccessibilityManager
import androidx.core.app.NotificationCompat
import com.telrarex.safebrowsing.detector.SafeBrowseNotifier
import com.telrarex.safebrowsing.detector.data.SafeBrowseResponse
import com.telrarex.safebrowsing.detector.data.URLValueObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class UrbanSafeBrowsingServiceTest {

    /**
     * A response carrying only the safe flag and the URL value.
     */
    private fun response(safe: Boolean, url: String) =
        SafeBrowseResponse().apply { this.safe = safe; this.url = URLValueObject().apply { value = url } }

    @Test
    fun connectedServiceNotifiesEachUnsafePage() {
        // Robolectric creates the service, and onServiceConnected is then invoked separately by
        // reflection.
        val service = Robolectric.setupService(UrbanSafeBrowsingService::class.java)
        // The system calls onServiceConnected once the user has enabled the service.
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected")
            .apply { isAccessible = true }.invoke(service)
        // The private notifier is the callback that receives detector responses.
        val notifier = UrbanSafeBrowsingService::class.java.getDeclaredField("notifier")
            .apply { isAccessible = true }.get(service) as SafeBrowseNotifier
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Connecting creates the "safe_browsing" channel.
        assertNotNull(manager.getNotificationChannel("safe_browsing"))

        val shown = mutableListOf<String>()
        // Collects only log messages with the service's tag. It is planted just for the feed and
        // uprooted in finally so it does not leak into later tests.
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (tag == "UrbanSafeBrowsing") shown += message
            }
        }
        Timber.plant(tree)
        try {
            // Three unsafe pages, then one safe page.
            listOf("http://a.test/", "http://b.test/", "http://c.test/").forEach { notifier.onResponse(response(false, it)) }
            notifier.onResponse(response(true, "http://ok.test/"))
            // Runs anything the notifier posted to the main looper before counting.
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            Timber.uproot(tree)
        }

        val notifications = shadowOf(manager)
        // Only unsafe responses notify. Ids run 1, 2, 3 in arrival order, each notification
        // carrying its URL as the text.
        assertEquals(3, notifications.allNotifications.size)
        listOf(1 to "http://a.test/", 2 to "http://b.test/", 3 to "http://c.test/").forEach { (id, url) ->
            assertEquals(url, notifications.getNotification(id).extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        }
        // One log line per notification, in id order.
        assertEquals(listOf(1, 2, 3).map { "notification $it shown" }, shown)
    }

    @Test
    fun isRunningOnlyWhileEnabled() {
        val context = RuntimeEnvironment.getApplication()
        val accessibility = shadowOf(context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
        // The service as the system knows it: the manifest entry and its res/xml configuration.
        val resolved = context.packageManager.queryIntentServices(
            Intent(AccessibilityService.SERVICE_INTERFACE), PackageManager.GET_META_DATA
        ).single { it.serviceInfo.name == UrbanSafeBrowsingService::class.java.name }
        val ours = AccessibilityServiceInfo(resolved, context)
        // An enabled service from another package, showing that isRunning matches this service
        // alone.
        val other = AccessibilityServiceInfo().apply {
            resolveInfo = android.content.pm.ResolveInfo().apply {
                serviceInfo = android.content.pm.ServiceInfo().apply { packageName = "other.app"; name = "other.app.Reader" }
            }
        }

        // isRunning is false with nothing enabled and with only the other service. It turns true
        // once ours is in the list and false again when ours is removed.
        assertFalse(UrbanSafeBrowsingService.isRunning(context))
        accessibility.setEnabledAccessibilityServiceList(listOf(other))
        assertFalse(UrbanSafeBrowsingService.isRunning(context))
        accessibility.setEnabledAccessibilityServiceList(listOf(other, ours))
        assertTrue(UrbanSafeBrowsingService.isRunning(context))
        accessibility.setEnabledAccessibilityServiceList(listOf(other))
        assertFalse(UrbanSafeBrowsingService.isRunning(context))
    }
}
