/*
 * Wraps activity_main's root ConstraintLayout together with its bottom navigation bar and progress
 * bar. bind looks each one up by id. inflate builds the tree and passes it straight to bind, so
 * either entry point throws if a required view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.milator.androidx.R;

import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views of activity_main. Once bind returns, every field is non-null.
 */
public final class MainActivityBinding {

    private final ConstraintLayout rootView;

    public final BottomNavigationView bottomNavigation;

    public final ProgressBar progressView;

    private MainActivityBinding(ConstraintLayout rootView,
            BottomNavigationView bottomNavigation, ProgressBar progressView) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.progressView = progressView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, for setContentView.
     */
    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static MainActivityBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.bottomNavigation;
            BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            // This is checked only after the navigation bar is found, so when both views are
            // missing the error names bottomNavigation.
            id = R.id.progressView;
            ProgressBar progressView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // The cast expects the root to be a ConstraintLayout; a root of any other type throws
            // ClassCastException here.
            return new MainActivityBinding((ConstraintLayout) rootView, bottomNavigation,
                    progressView);
        }
        // getResourceName turns the int id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
