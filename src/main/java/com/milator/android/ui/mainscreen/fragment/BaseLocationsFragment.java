/*
 * Supplies Hilt injection for the locations fragment. During either onAttach overload the
 * superclass context is wrapped once and cached. Then inject() passes this fragment as a
 * LocationsFragment to its generated component cast to LocationsFragmentInjector. getContext()
 * returns the cached wrapper, and onGetLayoutInflater() clones the inflater into a new wrapper.
 */
package com.milator.android.ui.mainscreen.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import mainscreeninjection.LocationsFragmentInjector;

import com.milator.android.ui.common.fragment.BaseFragment;

public abstract class BaseLocationsFragment extends BaseFragment {
  private ContextWrapper hiltContextWrapper;

  private boolean usesSuperContext;

  private void ensureHiltContext() {
    if (hiltContextWrapper == null) {
      hiltContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This is saved only when the first wrapper is built; getContext() depends on it once the superclass
      // context is gone.
      usesSuperContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Guards inject(): whichever onAttach overload runs first injects, and any later call skips.
   */
  private boolean injected = false;

  /**
   * Injects the fragment's dependencies once.
   */
  @java.lang.Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LocationsFragmentInjector) ((dagger.hilt.internal.GeneratedComponentManager<?>) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((LocationsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }


  @java.lang.Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = hiltContextWrapper;
    // The check reads the wrapper before ensureHiltContext() can build one, so it fails only on a
    // reattach to an activity other than the earlier wrapper's.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureHiltContext();
    inject();
  }


  @java.lang.Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureHiltContext();
    inject();
  }


  @java.lang.Override
  public Context getContext() {
    // Example: before attach, both the superclass context and the wrapper are null and
    // usesSuperContext is false, so this returns null instead of wrapping a null context.
    if (super.getContext() == null && !usesSuperContext) {
      return null;
    }
    ensureHiltContext();
    return hiltContextWrapper;
  }

  @java.lang.Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this)
    );
  }

}
