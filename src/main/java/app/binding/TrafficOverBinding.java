/*
 * Holds activity_traffic_over's root LinearLayout and its toolbar. inflate builds the tree without
 * a parent, and bind finds the toolbar by id. bind returns the holder, or throws with the missing
 * id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.milator.androidx.R;

import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views of activity_traffic_over. Once bind returns, every field is
 * non-null.
 */
public final class TrafficOverBinding {

    private final LinearLayout rootView;

    public final Toolbar toolbar;

    private TrafficOverBinding(LinearLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, for setContentView.
     */
    public static TrafficOverBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_traffic_over, null, false));
    }

    public static TrafficOverBinding bind(View rootView) {
        int id;
        // Breaking out of this block carries the id that was not found down to the throw below.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast.
            return new TrafficOverBinding((LinearLayout) rootView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
