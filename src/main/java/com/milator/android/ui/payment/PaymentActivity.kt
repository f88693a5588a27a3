/*
 * Sends the user on to another screen when the activity is created, if user state calls for it,
 * and otherwise shows a pager of screens. userState() is refreshed first so every later check
 * reads current values. Each open* helper starts its target activity and then calls finish(), so
 * Back does not return to this screen. The overridden hooks move the user on from purchase state,
 * or tell any attached PaymentOptionsFragment to reload its offers.
 */
package com.milator.android.ui.payment

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.google.firebase.installations.FirebaseInstallations
import com.milator.android.ui.common.PaymentBaseActivity
import com.milator.android.ui.eulascreen.EulaActivity
import com.milator.android.ui.giftscreen.GiftActivity
import com.milator.android.ui.safebrowsingscreen.SafeBrowsingActivity
import com.milator.android.ui.splashscreen.SplashActivity
import com.milator.androidx.R
import app.payment.fragment.PaymentOptionsFragment
import app.ui.pager.ScreenPagerAdapter

class PaymentActivity: PaymentBaseActivity() {

    private lateinit var viewPager: ViewPager
    private var tag = "PaymentActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Refresh before any check so the branch below works from current user state.
        userState().refresh()
        // The gift screen comes first: a veteran who has not yet received the gift goes there even
        // if the EULA is accepted. If neither condition holds, the user stays on this screen.
        if (!userState().isGiftReceived() && userState().isVeteran()) {
            openGiftScreen()
        } else if (userState().isEulaAccepted()) {
            if (!userState().isSafeBrowsingEnabled()) {
                openSafeBrowsing()
            } else {
                openSplash()
            }
        }
        // Starting another activity does not return from onCreate, so logging, layout and pager
        // setup still run in every case.
        analytics.logScreen(this, "Payment screen")
        setContentView(R.layout.f_payment)
        this.viewPager = findViewById(R.id.view_pager)
        this.viewPager.adapter = ScreenPagerAdapter(supportFragmentManager)
    }

    /**
     * With the EULA accepted, this opens safe browsing when it is enabled and the splash screen
     * when it is not. Without the EULA, it falls back to the veteran gift check.
     */
    override fun routeByPurchaseState() {
        if (userState().isEulaAccepted()) {
            if (userState().isSafeBrowsingEnabled()) {
                openSafeBrowsing()
            } else {
                openSplash()
            }
        } else {
            claimVeteranGift()
        }
    }

    /**
     * Veterans get logged and sent to the gift screen. Everyone else is sent to the EULA screen.
     */
    fun claimVeteranGift() {
        if (userState().isVeteran()) {
            analytics.logEvent("gift_received_veteran")

            // Report the Firebase installation id together with the gift event
            FirebaseInstallations.getInstance().id.addOnSuccessListener { device_id ->
                val bundle = bundleOf(
                    "IID_TOKEN" to device_id
                )
                // Runs asynchronously and only on success. If the id lookup fails, only the plain
                // gift event is logged.
                analytics.logEventWithParams("gift_received_veteran_token", bundle)
            }

            // Does not wait for the installation id, so the token event may be logged after this
            // activity has finished.
            openGiftScreen()
        } else {
            val intent = Intent(this, EulaActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    fun openGiftScreen() {
        val intent = Intent(this, GiftActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Both lifecycle hooks do the same work: every attached PaymentOptionsFragment reloads offers,
     * and other fragments are ignored.
     */
    override fun notifyFragmentsStarted() {
        for (i in supportFragmentManager.fragments) {
            if (i is PaymentOptionsFragment) {
                i.loadOffers()
            }
        }
    }

    override fun notifyFragmentsResumed() {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is PaymentOptionsFragment) {
                fragment.loadOffers()
            }
        }
    }

    fun openSafeBrowsing() {
        val intent = Intent(this, SafeBrowsingActivity::class.java)
        startActivity(intent)
        finish()
    }

    fun openSplash() {
        val intent = Intent(this, SplashActivity::class.java)
        startActivity(intent)
        finish()
    }
}
