package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.milator.androidx.R;

import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views of fragment_payment. Once bind returns, every field is non-null.
 */
public final class FragmentPaymentBinding {

    private final FrameLayout rootView;

    public final ProgressBar paymentProgressBar;

    private FragmentPaymentBinding(FrameLayout rootView, ProgressBar paymentProgressBar) {
        this.rootView = rootView;
        this.paymentProgressBar = paymentProgressBar;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching and adds the view by hand, so bind always gets the layout root.
     * If attachToParent is true, parent must be non-null.
     */
    public static FragmentPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPaymentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.payment_progressBar;
            ProgressBar paymentProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (paymentProgressBar == null) {
                break missingId;
            }

            return new FragmentPaymentBinding((FrameLayout) rootView, paymentProgressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
