/*
 * Concrete premium payment screen built on the shared purchase logic in PremiumPaymentFragment. It
 * inflates its layout through a view binding that exists only between onCreateView and
 * onDestroyView. When the view is created, it wires the free option to the inherited back
 * behaviour and the premium button and plan views to the purchase logic, then shows the progress
 * bar. On attach, it asks for offers to be loaded if billing is already ready.
 */
package app.payment.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.milator.android.ui.common.PaymentBaseActivity
import com.milator.androidx.R
import extensions.show
import app.binding.FragmentPaymentBinding

class PaymentOptionsFragment : PremiumPaymentFragment() {
    private var binding: FragmentPaymentBinding? = null

    /**
     * Throws if called outside the onCreateView–onDestroyView window, because binding is null
     * there.
     */
    private fun getBinding(): FragmentPaymentBinding = binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val chooseFreeTextView = view.findViewById<TextView>(R.id.choose_free_text_view)
        chooseFreeTextView?.setOnClickListener {
            analytics.logEvent("free_selected")
            onBackPressed()
        }

        bindPremiumButton(view)
        bindOfferViews(view)


        // The progress bar starts visible; loadOffers hides it once prices are filled in.
        val progressBar = getBinding().paymentProgressBar
        progressBar.show()
    }

    /**
     * All shared lookups in PremiumPaymentFragment go through this, so they need the view to
     * exist; requireView throws otherwise.
     */
    override fun getChildView(): View = requireView()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before the view exists; loadOffers re-checks its own conditions before touching
        // views.
        if (!offerShown) {
            if ((activity as PaymentBaseActivity).isBillingReady()) {
                loadOffers()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no reference to a destroyed view hierarchy.
        binding = null
    }
}
