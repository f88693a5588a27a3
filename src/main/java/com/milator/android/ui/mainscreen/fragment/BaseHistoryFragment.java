/*
 * Adds Hilt injection to the history fragment. ensureHiltContext() wraps the superclass context
 * once, and each onAttach overload calls it and then inject(). inject() hands this fragment, as a
 * HistoryFragment, to its generated component cast to HistoryFragmentInjector. getContext()
 * exposes the cached wrapper, and onGetLayoutInflater() wraps a clone of the inflater.
 */
package com.milator.android.ui.mainscreen.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import mainscreeninjection.HistoryFragmentInjector;

import com.milator.android.ui.common.fragment.BaseFragment;

public abstract class BaseHistoryFragment extends BaseFragment {
  private ContextWrapper hiltContextWrapper;

  private boolean usesSuperContext;

  private void ensureHiltContext() {
    if (hiltContextWrapper == null) {
      hiltContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This is captured with the first wrapper only; getContext() consults it when the superclass context
      // is null.
      usesSuperContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Shared by both onAttach overloads; the first inject() sets it, so a later call does nothing,
   * even on a new attach.
   */
  private boolean injected = false;

  /**
   * Injects the fragment's dependencies once.
   */
  @java.lang.Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HistoryFragmentInjector) ((dagger.hilt.internal.GeneratedComponentManager<?>) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((HistoryFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }


  @java.lang.Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = hiltContextWrapper;
    // Only onAttach(Activity) makes this check: a null wrapper means first attach and passes,
    // otherwise the wrapper's activity must be the activity now passed in.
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
    if (super.getContext() == null && !usesSuperContext) {
      return null;
    }
    ensureHiltContext();
    return hiltContextWrapper;
  }

  @java.lang.Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Built from the inflater on every call, independent of hiltContextWrapper, so views inflated
    // through the clone get a context wrapper tied to this fragment.
    return inflater.cloneInContext(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this)
    );
  }

}
