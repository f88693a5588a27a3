package app.payment.fragment

import com.milator.android.ui.payment.PaymentActivity
import t6.Navigator

open class PaymentNavFragment : BaseFragment() {
    fun onBackPressed() {
        // Inside PaymentActivity, back claims the gift instead of navigating away; any other host
        // is routed through Navigator.
        if (activity is PaymentActivity) {
            (activity as? PaymentActivity)?.claimVeteranGift()
        } else {
            Navigator.navigateFrom(requireActivity())
        }
    }
}
