package app.payment.fragment

import com.milator.android.ui.payment.PaymentActivity
import com.milator.android.ui.common.fragment.BaseFragment
import navigator.AppNavigator

open class PaymentNavFragment : BaseFragment() {
    fun onBackPressed() {
        // Inside PaymentActivity, back claims the gift instead of navigating away; any other host
        // is routed through AppNavigator.
        if (activity is PaymentActivity) {
            (activity as? PaymentActivity)?.claimVeteranGift()
        } else {
            AppNavigator.navigateFrom(requireActivity())
        }
    }
}
