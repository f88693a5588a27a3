/*
 * Shared logic for a premium purchase screen that offers a monthly and a yearly plan and uses a
 * host PaymentBaseActivity for billing data and purchases. Taps on the plan views change
 * selectedPlan, which refreshSelection turns into a price highlight and a premium-button label.
 * loadOffers fills both offer views from the activity's SKU details on the main thread, once
 * billing and SKUs are ready. It then sets offerShown so later calls do nothing. The premium
 * button buys whichever plan is selected, and subclasses supply the root view through
 * getChildView.
 */
package app.payment.fragment

import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.android.billingclient.api.SkuDetails
import com.milator.android.ui.common.PaymentBaseActivity
import com.milator.android.ui.payment.view.PremiumOfferView
import com.milator.androidx.R
import java.util.Date
import extensions.formatSubscribeText
import extensions.hide
import extensions.show

abstract class PremiumPaymentFragment : PaymentNavFragment() {
    /**
     * Set true by loadOffers when the activity reports an active special offer; the premium button
     * uses it to pick the analytics event name.
     */
    var specialOffer: Boolean = false
    /**
     * Guards loadOffers so the offer views are filled only once; subclasses also check it before
     * calling.
     */
    var offerShown: Boolean = false

    /**
     * Starts as yearly and changes only through plan-view taps; it drives the highlight, the
     * button label and which purchase runs.
     */
    private var selectedPlan = YEARLY_PLAN

    /**
     * Root for every view lookup in this class.
     */
    abstract fun getChildView(): View

    /**
     * Runs inline when already on the main thread; otherwise it posts to the main looper, so the
     * callback runs later, after this method returns.
     */
    fun runOnMainThread(callback: () -> Unit) {
        if (isMainThread()) {
            callback.invoke()
        } else {
            Handler(Looper.getMainLooper()).post {
                callback.invoke()
            }
        }
    }

    // Converts an ISO-8601 period such as "P3D" or "P1W" into an approximate number of days
    fun parsePeriodDays(period: String): Int {
        // For "P3D" this keeps "3", which becomes 3; a period with no digits makes toInt throw.
        val cleanedPeriodStr = period.filter { it.isDigit() }
        val cleanedPeriod = cleanedPeriodStr.toInt()
        // Stripping "P" and the digits leaves the unit letter, e.g. "P1W" → "1W" → "W".
        val sign = period.replace("P", "").replace(cleanedPeriodStr, "")
        // Months count as 30 days and years as 365; an unknown unit returns the bare number.
        return when (sign) {
            "M" -> cleanedPeriod * 30
            "W" -> cleanedPeriod * 7
            "D" -> cleanedPeriod
            "Y" -> cleanedPeriod * 365
            else -> cleanedPeriod
        }
    }

    fun isMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }

    fun showTrialPrice(details: SkuDetails?) {
        // Without trial details the plain label is used; otherwise "#" in the trial label becomes
        // the day count, e.g. "P1W" gives "7".
        if (details == null || details.freeTrialPeriod.isNullOrEmpty()) {
            getChildView().findViewById<Button>(R.id.payment_premium_btn).text = resources.getText(R.string.payment_go_premium)
        } else {
            val periodDays = parsePeriodDays(details.freeTrialPeriod)
            getChildView().findViewById<Button>(R.id.payment_premium_btn).text =
                resources.getText(R.string.payment_go_premium_trial).toString()
                    .replace("#", periodDays.toString())
        }
    }

    fun bindPremiumButton(view: View) {
        val premiumBtn = view.findViewById<Button>(R.id.payment_premium_btn)
        // If the host is not a PaymentBaseActivity, a click only logs "premium_selected" and
        // starts no purchase.
        premiumBtn?.setOnClickListener {
            analytics.logEvent("premium_selected")

            val activity = activity
            if (activity is PaymentBaseActivity) {
                when (selectedPlan) {
                    MONTHLY_PLAN -> {
                        if (specialOffer) {
                            analytics.logEvent("premium_special_offer_monthly_selected")
                        } else {
                            analytics.logEvent("premium_monthly_selected")
                        }
                        activity.purchaseMonthly()
                    }
                    YEARLY_PLAN -> {
                        if (specialOffer) {
                            analytics.logEvent("premium_special_offer_yearly_selected")
                        } else {
                            analytics.logEvent("premium_yearly_selected")
                        }
                        activity.purchaseYearly()
                    }
                }
            }
        }
    }

    fun bindOfferViews(view: View) {
        val monthlyPlanView = view.findViewById<View>(R.id.premium_monthly_offer_view)
        val yearlyPlanView = view.findViewById<View>(R.id.premium_yearly_offer_view)

        monthlyPlanView.setOnClickListener {
            selectedPlan = MONTHLY_PLAN
            refreshSelection()
        }
        yearlyPlanView.setOnClickListener {
            selectedPlan = YEARLY_PLAN
            refreshSelection()
        }

        // Applies the default yearly highlight and label as soon as the views are bound.
        refreshSelection()
    }

    fun onOffersUpdated() {}

    fun updatePriceLabels() {
        // The unchecked cast assumes the host is a PaymentBaseActivity.
        val activity = activity as PaymentBaseActivity
        if (activity.isBillingReady() && activity.areSkusLoaded()) {
            when {
                selectedPlan == MONTHLY_PLAN -> showTrialPrice(activity.getSkuDetails(activity.getMonthlySku()))
                selectedPlan == YEARLY_PLAN -> showTrialPrice(activity.getSkuDetails(activity.getYearlySku()))
            }
        }
    }

    fun loadOffers() {
        runOnMainThread {
            // Checked inside the posted block, so the state is read when the block actually runs
            // on the main thread.
            if (!offerShown && isUiReady()) {
                val activity = activity as PaymentBaseActivity
                if (activity.isBillingReady() && activity.areSkusLoaded()) {
                    // The special offer's end date, or null for a normal offer, is passed to both
                    // plan views.
                    val validToDate: Date? = when {
                        activity.isSpecialOfferActive() -> {
                            specialOffer = true
                            val endDate = activity.getSpecialOfferEndDate()
                            analytics.logEvent("premium_user_shown_special_offer")
                            endDate
                        }
                        else -> {
                            analytics.logEvent("premium_user_shown_normal_offer")
                            null
                        }
                    }

                    // Lifetime details are the base that calculateDiscount compares each plan
                    // against.
                    val lifetimeDetails = activity.getSkuDetails(activity.getLifetimeSku())
                    val monthlyDetails = activity.getSkuDetails(activity.getMonthlySku())

                    if (monthlyDetails != null) {
                        // The monthly view is bound only if the child view contains it; the yearly
                        // lookup has no such check.
                        if (getChildView().findViewById<View>(R.id.premium_monthly_offer_view) != null) {
                            val view = getChildView().findViewById<PremiumOfferView>(R.id.premium_monthly_offer_view)
                            view.bind(monthlyDetails, validToDate, activity.calculateDiscount(monthlyDetails, lifetimeDetails!!))
                            getChildView().findViewById<View>(R.id.premium_monthly_offer_view).show()
                        }
                    }

                    val yearlyDetails = activity.getSkuDetails(activity.getYearlySku())
                    if (yearlyDetails != null) {
                        val view = getChildView().findViewById<PremiumOfferView>(R.id.premium_yearly_offer_view)
                        view.bind(yearlyDetails, validToDate, activity.calculateDiscount(yearlyDetails, lifetimeDetails!!))
                        getChildView().findViewById<View>(R.id.premium_yearly_offer_view).show()
                    }

                    // The "forever" text and its asterisk show only during a special offer; the ?.
                    // calls let layouts without them pass.
                    if (activity.isSpecialOfferActive()) {
                        val forever = formatSubscribeText(
                            R.string.subscribe_now_and_pay_discounted_price, R.string.subscribe_now_and_forever,
                            R.color.black, R.color.colorAccent, resources)
                        getChildView().findViewById<TextView>(R.id.premium_offer_forever_text)
                            ?.text = Html.fromHtml(forever)
                        getChildView().findViewById<TextView>(R.id.premium_offer_forever_text)?.show()
                        getChildView().findViewById<TextView>(R.id.premium_offer_forever_text_asterix)?.show()
                    } else {
                        getChildView().findViewById<TextView>(R.id.premium_offer_forever_text)?.visibility = View.GONE
                        getChildView().findViewById<TextView>(R.id.premium_offer_forever_text_asterix)?.visibility = View.GONE
                    }

                    // Run after binding so the button shows the trial text for the currently
                    // selected plan.
                    updatePriceLabels()

                    getChildView().findViewById<View>(R.id.payment_select_layout).show()
                    getChildView().findViewById<View>(R.id.payment_premium_btn).show()
                    if (getChildView().findViewById<View>(R.id.payment_dots_layout) != null)
                        getChildView().findViewById<View>(R.id.payment_dots_layout).show()
                    getChildView().findViewById<View>(R.id.free_trial_text_info).show()
                    getChildView().findViewById<View>(R.id.payment_progressBar).hide()

                    // Set only after every view is filled, so a call that failed the checks above
                    // can succeed on a later call.
                    offerShown = true
                }
            }
        }
    }

    /**
     * Highlights exactly one of the two plan views, refreshes the button label, then calls the
     * empty onOffersUpdated.
     */
    fun refreshSelection() {
        when {
            selectedPlan == MONTHLY_PLAN -> {
                getChildView().findViewById<PremiumOfferView>(R.id.premium_monthly_offer_view).setPriceHighlighted(true)
                getChildView().findViewById<PremiumOfferView>(R.id.premium_yearly_offer_view).setPriceHighlighted(false)
            }
            selectedPlan == YEARLY_PLAN -> {
                getChildView().findViewById<PremiumOfferView>(R.id.premium_monthly_offer_view).setPriceHighlighted(false)
                getChildView().findViewById<PremiumOfferView>(R.id.premium_yearly_offer_view).setPriceHighlighted(true)
            }
        }

        updatePriceLabels()
        onOffersUpdated()
    }

    companion object {
        /**
         * Plan identifiers compared against selectedPlan; only these two values are ever assigned.
         */
        private const val YEARLY_PLAN = 0
        private const val MONTHLY_PLAN = 1
    }
}
