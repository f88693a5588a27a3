/*
 * Makes the home fragment injectable through Hilt. The fragment keeps one context wrapper, which
 * ensureHiltContext() makes from the superclass context during attach. inject() then asks the
 * generated component, cast to HomeFragmentInjector, to inject this HomeFragment. getContext() and
 * onGetLayoutInflater() both return Hilt wrappers instead of the plain context and inflater.
 */
package com.milator.android.ui.mainscreen.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import mainscreeninjection.HomeFragmentInjector;

import com.milator.android.ui.common.fragment.BaseFragment;

public abstract class BaseHomeFragment extends BaseFragment {
  private ContextWrapper hiltContextWrapper;

  /**
   * Defaults to false, so until a wrapper exists getContext() returns null whenever the superclass
   * context is null.
   */
  private boolean usesSuperContext;

  private void ensureHiltContext() {
    if (hiltContextWrapper == null) {
      hiltContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This is recorded once, together with the wrapper, and read by getContext() whenever the superclass
      // context is null.
      usesSuperContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * This guards inject, since both onAttach(Activity) and onAttach(Context) call it.
   */
  private boolean injected = false;

  /**
   * Injects the fragment's dependencies once.
   */
  @java.lang.Override
  protected void inject() {
    // This object must implement GeneratedComponentManager and be a HomeFragment, and its
    // component must implement HomeFragmentInjector, or a cast fails.
    if (!injected) {
      injected = true;
      ((HomeFragmentInjector) ((dagger.hilt.internal.GeneratedComponentManager<?>) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((HomeFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }


  @java.lang.Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = hiltContextWrapper;
    // Example: a fragment first attached to activity A keeps a wrapper that resolves to A;
    // attaching it to B makes the check fail with the message given.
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
    return inflater.cloneInContext(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this)
    );
  }

}
