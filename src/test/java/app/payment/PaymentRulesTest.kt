/*
 * Builds SkuDetails from JSON and binds each one to a fresh PremiumOfferView, so view text can be
 * read without billing. Only the trial-label test starts a PaymentActivity, to get the fragment
 * wired to a real button.
 */
package app.payment

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.payment.fragment.PaymentOptionsFragment
import com.android.billingclient.api.SkuDetails
import com.milator.android.ui.payment.PaymentActivity
import com.milator.android.ui.payment.view.PremiumOfferView
import com.milator.androidx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** The rules the offers rest on (periods, per-month prices, trial label, offer countdown). */
@RunWith(RobolectricTestRunner::class)
class PaymentRulesTest {
    /**
     * Prices are in micros, so 59_990_000 is 59.99. more is pasted after the currency code and
     * must begin with a comma to keep the JSON valid.
     */
    private fun sku(period: String, micros: Long, more: String = "") =
        SkuDetails("""{"productId":"p","subscriptionPeriod":"$period","price_amount_micros":$micros,"price_currency_code":"USD"$more}""")

    /**
     * The view is built from the application context with no attribute set; end is the
     * special-offer deadline, and null means there is none.
     */
    private fun bind(sku: SkuDetails, end: Date? = null) =
        PremiumOfferView(RuntimeEnvironment.getApplication(), null).apply { bind(sku, end, null) }

    private fun PremiumOfferView.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun PremiumOfferView.shown(id: Int) = findViewById<View>(id).visibility

    @Test
    fun trialPeriodsBecomeDaysAndTheButtonLabel() {
        val f = PaymentOptionsFragment()
        // Periods convert to days: P14D is 14, P1W is 7, P2M is 60 (30 per month), P1Y is 365, and
        // a bare P5 counts as 5 days.
        assertEquals(listOf(14, 7, 60, 365, 5), listOf("P14D", "P1W", "P2M", "P1Y", "P5").map { f.parsePeriodDays(it) })

        val a = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val offers = a.supportFragmentManager.fragments.single() as PaymentOptionsFragment
        val button = a.findViewById<Button>(R.id.payment_premium_btn)
        // A two-week free trial is expected to read as 14 days on the button.
        offers.showTrialPrice(sku("P1M", 1, ""","freeTrialPeriod":"P2W""""))
        assertEquals("Start your 14 day free trial", button.text.toString())
        // With no free trial, or no SKU at all, the label falls back to Go premium.
        offers.showTrialPrice(sku("P1M", 1))
        assertEquals("Go premium", button.text.toString())
        offers.showTrialPrice(null)
        assertEquals("Go premium", button.text.toString())
    }

    @Test
    fun pricesArePerMonthOnlyForYearlyPlans() {
        // 59.99 a year becomes 59.99 / 12 = 4.999…, shown as 5.00 per month, with the yearly total
        // beside it.
        val yearly = bind(sku("P1Y", 59_990_000))
        assertEquals("5.00 USD", yearly.text(R.id.premium_subscription_price))
        assertEquals("59.99 USD", yearly.text(R.id.premium_subscription__per_year_price))
        assertEquals(View.VISIBLE, yearly.shown(R.id.linearLayoutPerYear))
        assertEquals(View.GONE, yearly.shown(R.id.premium_subscription_offer_text))
        val monthly = bind(sku("P1M", 9_990_000))
        assertEquals("9.99 USD", monthly.text(R.id.premium_subscription_price))
        assertEquals("Monthly", monthly.text(R.id.premiums_subscription_period_label))
        // On the monthly plan the per-year row is INVISIBLE, so it still keeps its space.
        assertEquals(View.INVISIBLE, monthly.shown(R.id.linearLayoutPerYear))
        // A weekly plan is not converted: 2.99 is shown as it is.
        assertEquals("2.99 USD", bind(sku("P1W", 2_990_000)).text(R.id.premium_subscription_price))
    }

    @Test
    fun introductoryPriceShowsTheFullPriceAfterItsPeriods() {
        // Every plan here costs 9.99 in full; intro adds the introductory price, its period and
        // its cycle count.
        fun intro(period: String, intro: Long, introPeriod: String, cycles: Int) = bind(sku(period, 9_990_000,
            ""","introductoryPriceAmountMicros":$intro,"introductoryPricePeriod":"$introPeriod","introductoryPriceCycles":$cycles"""))
        val three = intro("P1M", 4_990_000, "P1M", 3)
        assertEquals("4.99 USD", three.text(R.id.premium_subscription_price))
        assertEquals("9.99 USD after 3 months", three.text(R.id.premium_subscription_offer_text))
        assertEquals(View.VISIBLE, three.shown(R.id.premium_subscription_offer_text))
        assertEquals("9.99 USD after 1 month", intro("P1M", 4_990_000, "P1M", 1).text(R.id.premium_subscription_offer_text))
        // A cycle count of 0 is expected to read as a single period, here 1 week.
        assertEquals("9.99 USD after 1 week", intro("P1M", 4_990_000, "P1W", 0).text(R.id.premium_subscription_offer_text))
        assertEquals("9.99 USD after 2 weeks", intro("P1M", 4_990_000, "P1W", 2).text(R.id.premium_subscription_offer_text))
        assertEquals("9.99 USD after 2 days", intro("P1M", 4_990_000, "P1D", 2).text(R.id.premium_subscription_offer_text))
        assertEquals("9.99 USD after 1 year", intro("P1M", 4_990_000, "P1Y", 1).text(R.id.premium_subscription_offer_text))
        val yearly = intro("P1Y", 29_990_000, "P1Y", 1)
        // The yearly intro price is split by 12 as well: 29.99 / 12 = 2.499…, shown as 2.50.
        assertEquals("2.50 USD", yearly.text(R.id.premium_subscription_price))
        assertEquals("29.99 USD", yearly.text(R.id.premium_subscription__per_year_price))
    }

    @Test
    fun specialOfferCountsDownInDaysAndHoursAndHidesTheIntroText() {
        val hour = 3_600_000L
        val intro = ""","introductoryPriceAmountMicros":1,"introductoryPricePeriod":"P1M","introductoryPriceCycles":1"""
        // 50 hours is 2 days 2 hours. The extra half hour keeps the time spent before binding from
        // dropping the count to 1 hour.
        val special = bind(sku("P1M", 9_990_000, intro), Date(System.currentTimeMillis() + 50 * hour + hour / 2))
        assertEquals("2 days 2 hours left", special.text(R.id.premium_special_offer_end).trim())
        assertEquals(View.VISIBLE, special.shown(R.id.premium_yearly_special_offer_label))
        // During a special offer the full price is shown and the intro text is hidden, even though
        // an intro price is set.
        assertEquals("9.99 USD", special.text(R.id.premium_subscription_price))
        assertEquals(View.GONE, special.shown(R.id.premium_subscription_offer_text))
        val past = bind(sku("P1M", 1), Date(System.currentTimeMillis() - hour))
        // An end in the past hides the countdown with INVISIBLE; no end at all removes it with
        // GONE.
        assertEquals(View.INVISIBLE, past.shown(R.id.premium_special_offer_end))
        val none = bind(sku("P1M", 1))
        assertEquals(View.GONE, none.shown(R.id.premium_special_offer_end))
        assertTrue(none.shown(R.id.premium_yearly_special_offer_label) == View.GONE)
    }
}
