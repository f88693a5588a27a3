/*
 * Builds the paywall activities in Robolectric and checks where each one sends the user, which
 * prices and labels it shows, and which analytics counters it raises. Each test goes through
 * start, which resets the flags before the activity is built. Counters are then read back with
 * count and launched screens with next. Robolectric gives each test a fresh application, so every
 * counter starts at zero.
 */
package app.payment

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.payment.fragment.PaymentOptionsFragment
import com.android.billingclient.api.BillingClient
import com.google.firebase.installations.FirebaseInstallations
import com.milator.android.ui.eulascreen.EulaActivity
import com.milator.android.ui.giftscreen.GiftActivity
import com.milator.android.ui.mainscreen.MainActivity
import com.milator.android.ui.mainscreen.payment.HomePaymentActivity
import com.milator.android.ui.payment.PaymentActivity
import com.milator.android.ui.safebrowsingscreen.SafeBrowsingActivity
import com.milator.android.ui.splashscreen.SplashActivity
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
import org.robolectric.shadows.ShadowLog

/** The paywall a new user meets from the launcher, with "vpn_prefs" and the billing stand-in as input. */
@RunWith(RobolectricTestRunner::class)
class PaymentFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun prefs(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)
    /**
     * Each event's count is a Long kept under its name in analytics_events; 0 means the event
     * never fired.
     */
    private fun count(event: String) = prefs("analytics_events").getLong(event, 0)
    /**
     * Runs the tasks posted to the main looper, which Robolectric holds until asked.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Gives the class name of the next activity the given one started, or null if it started none.
     */
    private fun next(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className

    /**
     * Builds the activity as if the launcher opened it, with each named vpn_prefs key set to true
     * and every other key cleared.
     */
    private fun <T : Activity> start(type: Class<T>, vararg state: String): T {
        // The inner apply is Kotlin's scope function, not SharedPreferences.apply, so the puts go
        // on the same editor. commit then writes them synchronously, with clear done first, before
        // the activity reads them.
        prefs("vpn_prefs").edit().clear().apply { state.forEach { putBoolean(it, true) } }.commit()
        // The launcher intent keeps its action and categories, and setClass points it at the
        // requested type; the !! fails if the manifest has no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setClass(app, type)
        // setup drives the activity from create through resume, then idle lets any work posted
        // during those steps run.
        return Robolectric.buildActivity(type, launch).setup().get().also { idle() }
    }

    private fun Activity.view(id: Int): View = findViewById(id)
    private fun Activity.text(id: Int) = (view(id) as TextView).text.toString()
    /**
     * A price box counts as selected when its first child's background has the same constant state
     * as bg_price_selected, which drawables loaded from one resource share.
     */
    private fun Activity.selected(id: Int) = (view(id) as ViewGroup).getChildAt(0).background.constantState ==
        resources.getDrawable(R.drawable.bg_price_selected, null).constantState

    @Test
    fun onCreateRoutesByUserStateElseShowsTheOffers() {
        // Each flag set maps to the screen the paywall should open; null means it should stay and
        // show the offers.
        val cases = listOf(
            arrayOf("veteran", "eula_accepted") to GiftActivity::class.java,
            arrayOf("veteran", "gift_received", "eula_accepted") to SafeBrowsingActivity::class.java,
            arrayOf("eula_accepted", "safe_browsing_enabled") to SplashActivity::class.java,
            arrayOf("veteran", "gift_received") to null)
        for ((state, target) in cases) {
            val a = start(PaymentActivity::class.java, *state)
            // The joined flags serve as the failure message, so a failing case names itself.
            assertEquals(state.joinToString(), target?.name, next(a))
            assertEquals(target != null, a.isFinishing)
            if (target == null) assertTrue(a.supportFragmentManager.fragments.single() is PaymentOptionsFragment)
        }
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg == "screen Payment screen (PaymentActivity)" })
    }

    @Test
    fun offersShowCataloguePricesAndPremiumStartsAnUnpaidPurchase() {
        val a = start(PaymentActivity::class.java)
        // A hidden progress bar means billing answered and the offers were filled in, as the last
        // test shows by the opposite case.
        assertEquals(View.GONE, a.view(R.id.payment_progressBar).visibility)
        for (id in listOf(R.id.premium_yearly_offer_view, R.id.premium_monthly_offer_view, R.id.payment_premium_btn))
            assertEquals(View.VISIBLE, a.view(id).visibility)
        val yearly = a.view(R.id.premium_yearly_offer_view)
        val monthly = a.view(R.id.premium_monthly_offer_view)
        // 59.99 USD a year is shown per month: 59.99 / 12 = 4.999…, rounded to 5.00.
        assertEquals("5.00 USD", (yearly.findViewById<TextView>(R.id.premium_subscription_price)).text.toString())
        assertEquals("59.99 USD", (yearly.findViewById<TextView>(R.id.premium_subscription__per_year_price)).text.toString())
        assertEquals("9.99 USD", (monthly.findViewById<TextView>(R.id.premium_subscription_price)).text.toString())
        assertEquals("Yearly", (yearly.findViewById<TextView>(R.id.premiums_subscription_period_label)).text.toString())
        assertEquals(View.GONE, a.view(R.id.premium_offer_forever_text).visibility)
        assertEquals("Start your 7 day free trial", a.text(R.id.payment_premium_btn))
        assertTrue(a.selected(R.id.premium_yearly_offer_view) && !a.selected(R.id.premium_monthly_offer_view))

        // Picking monthly moves the selection but leaves the trial label as it was.
        monthly.performClick()
        assertTrue(a.selected(R.id.premium_monthly_offer_view) && !a.selected(R.id.premium_yearly_offer_view))
        assertEquals("Start your 7 day free trial", a.text(R.id.payment_premium_btn))
        // This starts a purchase that is never paid, so the screen neither finishes nor opens
        // another, and each of the three counters reaches exactly 1.
        a.view(R.id.payment_premium_btn).performClick()
        idle()
        assertFalse(a.isFinishing)
        assertNull(next(a))
        for (e in listOf("premium_user_shown_normal_offer", "premium_selected", "premium_monthly_selected"))
            assertEquals(e, 1L, count(e))
    }

    @Test
    fun specialOfferShowsItsEndAndTheForeverText() {
        // An end time 50 hours ahead in banner_prefs turns the special offer on. Milliseconds pass
        // before the view binds, so the countdown may read 2 days 1 hour, and the regex accepts
        // any hour count.
        prefs("banner_prefs").edit().putLong("endTime", System.currentTimeMillis() + 3_600_000L * 50).commit()
        val a = start(PaymentActivity::class.java)
        val yearly = a.view(R.id.premium_yearly_offer_view)
        assertTrue(yearly.findViewById<TextView>(R.id.premium_special_offer_end).text.contains(Regex("[12] days \\d+ hours")))
        assertEquals(View.VISIBLE, yearly.findViewById<View>(R.id.premium_yearly_special_offer_label).visibility)
        assertTrue(a.text(R.id.premium_offer_forever_text).run { startsWith("Subscribe now") && endsWith("forever") })
        assertEquals(View.VISIBLE, a.view(R.id.premium_offer_forever_text_asterix).visibility)
        a.view(R.id.payment_premium_btn).performClick()
        assertEquals(1L, count("premium_user_shown_special_offer"))
        assertEquals(1L, count("premium_special_offer_yearly_selected"))
    }

    @Test
    fun chooseFreeSendsVeteransToTheGiftWithTheInstallationIdElseToTheEula() {
        // A user with no flags set is sent to the EULA.
        val other = start(PaymentActivity::class.java)
        other.view(R.id.choose_free_text_view).performClick()
        assertEquals(EulaActivity::class.java.name, next(other))
        assertTrue(other.isFinishing)

        val veteran = start(PaymentActivity::class.java, "veteran", "gift_received")
        veteran.view(R.id.choose_free_text_view).performClick()
        assertEquals(GiftActivity::class.java.name, next(veteran))
        assertTrue(veteran.isFinishing)
        // start clears only vpn_prefs, so both starts in this test add to the same counter: one
        // click each gives 2.
        assertEquals(2L, count("free_selected"))
        assertEquals(1L, count("gift_received_veteran"))
        // The id is made on this machine (no network needed); its listener runs on the main looper.
        val id = FirebaseInstallations.getInstance().id
        // Polls for up to 10 s, sleeping 20 ms and draining the looper on each turn; if time runs
        // out, the asserts below fail rather than the test hanging.
        val until = System.currentTimeMillis() + 10_000
        while ((count("gift_received_veteran_token") == 0L || !id.isComplete) && System.currentTimeMillis() < until) { Thread.sleep(20); idle() }
        assertEquals(1L, count("gift_received_veteran_token"))
        // A Firebase installation ID is 22 characters long.
        assertEquals(22, id.result!!.length)
        // The logged event must carry the same ID as IID_TOKEN=<id>.
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg.contains("IID_TOKEN=${id.result}") })
    }

    @Test
    fun homePaymentShowsTheOffersAndChooseFreeGoesToTheMainScreen() {
        val a = start(HomePaymentActivity::class.java)
        assertEquals(View.GONE, a.view(R.id.payment_progressBar).visibility)
        assertEquals("5.00 USD", a.view(R.id.premium_yearly_offer_view)
            .findViewById<TextView>(R.id.premium_subscription_price).text.toString())
        a.view(R.id.choose_free_text_view).performClick()
        // From the home paywall, choosing free goes to the main screen rather than the EULA or the
        // gift.
        assertEquals(MainActivity::class.java.name, next(a))
        assertTrue(a.isFinishing)
    }

    @Test
    fun billingNotReadyLeavesTheProgressBarUpAndTheOffersHidden() {
        // The flag keeps billing from connecting. finally restores it even when an assertion
        // throws, so later tests get a connecting client.
        BillingClient.connectsForTest = false
        try {
            val a = start(PaymentActivity::class.java)
            assertEquals(View.VISIBLE, a.view(R.id.payment_progressBar).visibility)
            // INVISIBLE rather than GONE keeps the space the hidden views take in the layout.
            assertEquals(View.INVISIBLE, a.view(R.id.payment_select_layout).visibility)
            assertEquals(View.INVISIBLE, a.view(R.id.payment_premium_btn).visibility)
            assertFalse(a.isFinishing)
        } finally {
            BillingClient.connectsForTest = true
        }
    }
}
