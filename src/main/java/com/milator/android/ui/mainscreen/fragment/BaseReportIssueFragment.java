/*
 * Hooks the report-issue fragment into Hilt. Attaching wraps the superclass context once through
 * ensureHiltContext(). inject() then gives this fragment, cast to ReportIssueFragment, to its
 * generated component cast to ReportIssueFragmentInjector. getContext() reports the cached
 * wrapper, and the layout inflater is cloned into a separate Hilt wrapper.
 */
package com.milator.android.ui.mainscreen.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import mainscreeninjection.ReportIssueFragmentInjector;

import com.milator.android.ui.common.fragment.BaseFragment;

public abstract class BaseReportIssueFragment extends BaseFragment {
  /**
   * Built once and kept; a later attach does not replace it, so onAttach(Activity) checks it
   * against the new activity.
   */
  private ContextWrapper hiltContextWrapper;

  private boolean usesSuperContext;

  private void ensureHiltContext() {
    if (hiltContextWrapper == null) {
      hiltContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This is stored only with the first wrapper; getContext() uses it to decide whether a null
      // superclass context means returning null.
      usesSuperContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * This prevents double injection when both onAttach(Activity) and onAttach(Context) run.
   */
  private boolean injected = false;

  /**
   * Injects the fragment's dependencies once.
   */
  @java.lang.Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReportIssueFragmentInjector) ((dagger.hilt.internal.GeneratedComponentManager<?>) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ReportIssueFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }


  @java.lang.Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = hiltContextWrapper;
    // Example: the wrapper is created under activity A and the fragment is reattached to B;
    // findActivity gives A, A != B, so the state check fails.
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
    // A new wrapper is created from the inflater on each call instead of reusing
    // hiltContextWrapper.
    return inflater.cloneInContext(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this)
    );
  }

}
