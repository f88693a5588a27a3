package com.milator.android.ui.mainscreen.payment

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.payment.fragment.PaymentOptionsFragment
import app.ui.pager.ScreenPagerAdapter
import com.milator.androidx.R
import navigator.AppNavigator

/**
 * The premium offers, opened from the main screen.
 */
class HomePaymentActivity : HomePaymentActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.f_payment)
        findViewById<ViewPager>(R.id.view_pager).adapter = ScreenPagerAdapter(supportFragmentManager)
    }

    override fun routeByPurchaseState() {
        AppNavigator.navigateFrom(this)
    }

    override fun notifyFragmentsResumed() {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is PaymentOptionsFragment) {
                fragment.loadOffers()
            }
        }
    }
}
