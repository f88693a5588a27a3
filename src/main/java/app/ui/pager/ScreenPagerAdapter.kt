package app.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentManager
import app.payment.fragment.PaymentOptionsFragment

class ScreenPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return 1
    }

    /**
     * Every position, including 0, yields a new PaymentOptionsFragment, so the branch changes
     * nothing.
     */
    override fun getItem(position: Int): Fragment {
        if (position == 0) {
            return PaymentOptionsFragment()
        }
        return PaymentOptionsFragment()
    }
}
