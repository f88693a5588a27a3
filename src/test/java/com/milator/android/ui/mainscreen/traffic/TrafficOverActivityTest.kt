/*
 * Exercises the screen shown when traffic runs out: its toolbar and message, and what each button
 * does to started activities, analytics counters and toasts. Because checkActivities is on,
 * startActivity throws for any intent without a registered resolver, so resolves() decides which
 * settings screens exist. The enable button tries accessibility settings, then general settings,
 * then shows a toast, logging a counter each time a step fails. Buttons are found by their visible
 * text, so changing a label string changes which button tap() finds.
 */
package com.milator.android.ui.mainscreen.traffic

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.provider.Settings
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.allViews
import com.milator.android.ui.mainscreen.payment.HomePaymentActivity
import com.milator.android.ui.safebrowsingscreen.SafeBrowsingInfoDialog
import com.milator.androidx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** TrafficOverActivity as a new user meets it; startActivity fails only for intents nothing resolves. */
@RunWith(RobolectricTestRunner::class)
class TrafficOverActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val events = app.getSharedPreferences("analytics_events", Context.MODE_PRIVATE)

    init {
        // With checking on, starting an activity that nothing resolves throws
        // ActivityNotFoundException instead of being recorded.
        shadowOf(app).checkActivities(true)
    }

    private fun start() = Robolectric.buildActivity(TrafficOverActivity::class.java).setup().get()
    /**
     * Finds the one Button whose text is the given string; single() throws if none or several
     * match. Idling afterwards runs work the click posted, such as showing a dialog.
     */
    private fun TrafficOverActivity.tap(text: Int) {
        window.decorView.allViews.filterIsInstance<Button>().single { it.text == getString(text) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
    /**
     * Registers a resolver for a bare action intent, so startActivity with that action succeeds.
     */
    private fun resolves(action: String) = shadowOf(app.packageManager).addResolveInfoForIntent(Intent(action),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = action } })
    private fun count(event: String) = events.getLong(event, 0L)

    @Test
    fun showsMessageAndButtonsDoTheirJobs() {
        // Only accessibility settings resolve in this test.
        resolves(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        val activity = start()
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        val bar = activity.supportActionBar!!
        // Up navigation is on, while the toolbar title is left empty.
        assertTrue(bar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        assertTrue(toolbar.title.isNullOrEmpty())
        val parts = listOf(R.string.traffic_over_text2_1, R.string.traffic_over_text2_2, R.string.traffic_over_text2_3,
            R.string.traffic_over_text2_4, R.string.traffic_over_text2_5).map { activity.getString(it) }
        val message = activity.findViewById<TextView>(R.id.tt_trafic_middle_text).text.toString()
        // The message is the five string parts joined with nothing between them, so any spacing
        // must come from the strings themselves. The next check confirms that parts 1 and 3 are
        // surrounded by spaces.
        assertEquals(parts.joinToString(""), message)
        assertTrue(message, message.contains(" ${parts[1]} ") && message.contains(" ${parts[3]} ")) // words not run together

        val started = shadowOf(activity)
        activity.tap(R.string.traffic_over_enable_safe_browsing)
        // Accessibility settings resolve, so the first step succeeds: no not-found event and no
        // toast.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, started.nextStartedActivity.action)
        assertEquals(1L, count("Safebrowsing_Enable_trafficOver"))
        assertEquals(0L, count("safebrowse_accessibility_settings_not_found"))
        assertNull(ShadowToast.getLatestToast())

        activity.tap(R.string.traffic_over_go_to_premium)
        // The premium button opens HomePaymentActivity.
        assertEquals(HomePaymentActivity::class.java.name, started.nextStartedActivity.component!!.className)
        assertEquals(1L, count("go_to_premium_from_traffic_activity"))

        activity.tap(R.string.traffic_over_safe_browsing_info)
        // The info dialog is shown under the tag "TrafficOverActivity".
        assertTrue(activity.supportFragmentManager.findFragmentByTag("TrafficOverActivity") is SafeBrowsingInfoDialog)
        assertEquals(1L, count("safebrowse_info_from_traffic_activity"))

        assertFalse(activity.isFinishing)
        // The up button is the only ImageButton in the toolbar, and tapping it finishes the
        // activity.
        toolbar.allViews.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(activity.isFinishing)

        // A fresh activity, so the skip button is seen on its own: it finishes without starting
        // anything.
        val other = start()
        other.tap(R.string.traffic_over_skip)
        assertTrue(other.isFinishing)
        assertNull(shadowOf(other).nextStartedActivity)
    }

    @Test
    fun enableFallsBackToGeneralSettingsThenToAToast() {
        // Nothing resolves here, so both settings intents fail and nothing is started. Each
        // not-found counter goes to 1, and the toast asks to open settings.
        val activity = start()
        activity.tap(R.string.traffic_over_enable_safe_browsing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.safe_browsing_open_settings), ShadowToast.getTextOfLatestToast())
        assertEquals(1L, count("safebrowse_accessibility_settings_not_found"))
        assertEquals(1L, count("safebrowse_general_settings_not_found"))

        // Now general settings resolve. Accessibility still fails and its counter reaches 2,
        // general settings open, and the toast points at accessibility settings instead. The
        // general not-found counter stays at 1.
        resolves(Settings.ACTION_SETTINGS)
        activity.tap(R.string.traffic_over_enable_safe_browsing)
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertEquals(activity.getString(R.string.safe_browsing_open_accessibility_settings), ShadowToast.getTextOfLatestToast())
        assertEquals(2L, count("safebrowse_accessibility_settings_not_found"))
        assertEquals(1L, count("safebrowse_general_settings_not_found"))
        // The enable counter rises on every tap, whatever the outcome.
        assertEquals(2L, count("Safebrowsing_Enable_trafficOver"))
    }
}
