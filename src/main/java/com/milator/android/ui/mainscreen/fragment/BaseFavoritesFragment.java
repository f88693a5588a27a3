/*
 * Attaches Hilt injection to the favorites fragment. A context wrapper around the superclass
 * context is built once and cached. Both onAttach overloads build it before calling inject(),
 * which passes this fragment to its generated component cast to FavoritesFragmentInjector.
 * getContext() returns the cached wrapper instead of the plain context, and the layout inflater is
 * cloned into a wrapper of its own.
 */
package com.milator.android.ui.mainscreen.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import mainscreeninjection.FavoritesFragmentInjector;

import com.milator.android.ui.common.fragment.BaseFragment;

public abstract class BaseFavoritesFragment extends BaseFragment {
  /**
   * Never reset in this class, so after a reattach getContext() still returns the wrapper built on
   * the first attach.
   */
  private ContextWrapper hiltContextWrapper;

  private boolean usesSuperContext;

  private void ensureHiltContext() {
    if (hiltContextWrapper == null) {
      hiltContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This is captured only alongside the first wrapper; getContext() reads it to decide whether to
      // return null.
      usesSuperContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * This is shared by onAttach(Activity) and onAttach(Context), so whichever runs first injects and the other skips.
   */
  private boolean injected = false;

  /**
   * Injects the fragment's dependencies once.
   */
  @java.lang.Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FavoritesFragmentInjector) ((dagger.hilt.internal.GeneratedComponentManager<?>) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((FavoritesFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }


  @java.lang.Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = hiltContextWrapper;
    // Runs before ensureHiltContext(), so it compares the new activity with the one behind any
    // earlier wrapper; a fragment moved from activity A to activity B fails here.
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
    // Example: after detach super.getContext() is null; this returns null unless usesSuperContext
    // was recorded as true, in which case the old wrapper comes back.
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
