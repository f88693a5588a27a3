/*
 * Gives typed access to the three NetworkIndicatorView children of the v_network_indicators_panel
 * layout, whose root is a LinearLayout. inflate creates the layout and passes its root to bind.
 * bind looks up the download, ping and upload views in that order, then either returns a binding
 * holding all three or throws an exception naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.milator.android.ui.mainscreen.view.NetworkIndicatorView;
import com.milator.androidx.R;

import androidx.viewbinding.ViewBindings;

public final class NetworkIndicatorsPanelBinding {

    private final LinearLayout rootView;

    public final NetworkIndicatorView downloadView;

    public final NetworkIndicatorView pingView;

    public final NetworkIndicatorView uploadView;

    private NetworkIndicatorsPanelBinding(LinearLayout rootView,
            NetworkIndicatorView downloadView,
            NetworkIndicatorView pingView,
            NetworkIndicatorView uploadView) {
        this.rootView = rootView;
        this.downloadView = downloadView;
        this.pingView = pingView;
        this.uploadView = uploadView;
    }

    public static NetworkIndicatorsPanelBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false; addView below attaches the view only when
        // attachToParent is true, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.v_network_indicators_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NetworkIndicatorsPanelBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // A missing pingView, for example, leaves id at R.id.pingView and skips the uploadView
        // lookup.
        missingId: {
            id = R.id.downloadView;
            NetworkIndicatorView downloadView = (NetworkIndicatorView) ViewBindings.findChildViewById(rootView, id);
            if (downloadView == null) {
                break missingId;
            }

            id = R.id.pingView;
            NetworkIndicatorView pingView = (NetworkIndicatorView) ViewBindings.findChildViewById(rootView, id);
            if (pingView == null) {
                break missingId;
            }

            id = R.id.uploadView;
            NetworkIndicatorView uploadView = (NetworkIndicatorView) ViewBindings.findChildViewById(rootView, id);
            if (uploadView == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all three views were found, so a root of
            // another type fails here with ClassCastException.
            return new NetworkIndicatorsPanelBinding((LinearLayout) rootView, downloadView, pingView,
                    uploadView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
