/*
 * Base for the activities that sell premium. On create it connects to Play Billing. Once
 * connected, it loads the monthly and yearly subscriptions and the lifetime product into a map,
 * and purchase flows are launched from that map. A counter of pending queries decides when the
 * products count as loaded, and at that point notifyFragmentsResumed runs, as it also does on each
 * onResume. Successful purchase updates call routeByPurchaseState.
 */
package com.milator.android.ui.common

import analytics.Analytics
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.milator.androidx.R
import java.util.Date

/**
 * Base of the screens that sell premium: analytics, the user's stored state, and the store's
 * monthly, yearly and lifetime products.
 */
abstract class PaymentBaseActivity : BaseActivity(), PurchasesUpdatedListener {

    lateinit var analytics: Analytics

    private lateinit var userState: UserState
    private lateinit var billingClient: BillingClient
    private var billingReady = false
    private var pendingSkuQueries = 0
    private val skuDetails = HashMap<String, SkuDetails>()

    fun userState(): UserState = userState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // UserState's flags read false until something calls refresh, and nothing in this class
        // does.
        userState = UserState(getSharedPreferences("vpn_prefs", Context.MODE_PRIVATE))
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any code other than OK leaves billingReady unchanged and starts no query.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    billingReady = true
                    // There are two queries, one per SKU type, so the counter reaches 2 and has to
                    // come back to 0.
                    querySkus(BillingClient.SkuType.SUBS, listOf(getMonthlySku(), getYearlySku()))
                    querySkus(BillingClient.SkuType.INAPP, listOf(getLifetimeSku()))
                }
            }

            override fun onBillingServiceDisconnected() {
                // Only the flag is cleared; SKU details already loaded stay in the map.
                billingReady = false
            }
        })
    }

    private fun querySkus(type: String, skus: List<String>) {
        pendingSkuQueries++
        val params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(type).build()
        billingClient.querySkuDetailsAsync(params) { _, list ->
            list?.forEach { skuDetails[it.sku] = it }
            pendingSkuQueries--
            if (areSkusLoaded()) notifyFragmentsResumed()
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Only OK with a non-empty list routes; cancelled or failed updates are ignored, and the
        // purchases are not inspected.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            routeByPurchaseState()
        }
    }

    override fun onStart() {
        super.onStart()
        notifyFragmentsStarted()
    }

    override fun onResume() {
        super.onResume()
        notifyFragmentsResumed()
    }

    open fun routeByPurchaseState() {}

    open fun notifyFragmentsStarted() {}

    open fun notifyFragmentsResumed() {}

    fun isBillingReady(): Boolean = billingReady

    fun areSkusLoaded(): Boolean = pendingSkuQueries == 0 && skuDetails.isNotEmpty()

    fun getSkuDetails(sku: String): SkuDetails? = skuDetails[sku]

    fun getMonthlySku(): String = getString(R.string.sku_monthly)

    fun getYearlySku(): String = getString(R.string.sku_yearly)

    fun getLifetimeSku(): String = getString(R.string.sku_lifetime)

    /**
     * 0 when nothing is stored, which makes the offer inactive and the end date the epoch.
     */
    private fun specialOfferEndTime(): Long =
        getSharedPreferences("banner_prefs", Context.MODE_PRIVATE).getLong("endTime", 0)

    /** The main screen's countdown (BannerCountdown) still runs. */
    fun isSpecialOfferActive(): Boolean = specialOfferEndTime() > System.currentTimeMillis()

    fun getSpecialOfferEndDate(): Date = Date(specialOfferEndTime())

    /** Percent by which the plan's price lies below the lifetime price; null when that is 0. */
    fun calculateDiscount(plan: SkuDetails, lifetime: SkuDetails): Int? {
        val lifetimePrice = lifetime.priceAmountMicros
        if (lifetimePrice == 0L) return null
        // Example: a lifetime price of 50,000,000 micros and a plan price of 20,000,000 give
        // 30,000,000 × 100 / 50,000,000 = 60. A plan dearer than lifetime gives a negative
        // percent, and the division truncates.
        return ((lifetimePrice - plan.priceAmountMicros) * 100 / lifetimePrice).toInt()
    }

    fun purchaseMonthly() = purchase(getMonthlySku())

    fun purchaseYearly() = purchase(getYearlySku())

    private fun purchase(sku: String) {
        // Without loaded details for the SKU it returns without launching a flow.
        val details = getSkuDetails(sku) ?: return
        billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(details).build())
    }
}

/**
 * What the app stored about the user in "vpn_prefs"; refresh() reads it again.
 */
class UserState(private val prefs: SharedPreferences) {
    private var giftReceived = false
    private var veteran = false
    private var eulaAccepted = false
    private var safeBrowsingEnabled = false

    /**
     * Reads the four keys together; a missing key reads as false.
     */
    fun refresh() {
        giftReceived = prefs.getBoolean("gift_received", false)
        veteran = prefs.getBoolean("veteran", false)
        eulaAccepted = prefs.getBoolean("eula_accepted", false)
        safeBrowsingEnabled = prefs.getBoolean("safe_browsing_enabled", false)
    }

    fun isGiftReceived(): Boolean = giftReceived

    fun isVeteran(): Boolean = veteran

    fun isEulaAccepted(): Boolean = eulaAccepted

    fun isSafeBrowsingEnabled(): Boolean = safeBrowsingEnabled
}
