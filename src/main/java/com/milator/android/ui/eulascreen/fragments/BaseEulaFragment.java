/*
 * Gives the EULA fragment Hilt injection and a Hilt-aware context. Both onAttach overloads build a
 * context wrapper once from the superclass context and then call inject(). inject() takes this
 * fragment's generated component, casts it to EulaFragmentInjector and injects the fragment.
 * getContext() hands out the cached wrapper, and onGetLayoutInflater() clones the inflater into a
 * new wrapper on every call.
 */
package com.milator.android.ui.eulascreen.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import eulainjection.EulaFragmentInjector;

import com.milator.android.ui.common.fragment.BaseFragment;

public abstract class BaseEulaFragment extends BaseFragment {
  private ContextWrapper hiltContextWrapper;

  private boolean usesSuperContext;

  private void ensureHiltContext() {
    if (hiltContextWrapper == null) {
      hiltContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This is recorded together with the wrapper and only once; getContext() later relies on it when
      // deciding whether to return null.
      usesSuperContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * This allows onAttach(Activity) and onAttach(Context) both to call inject without injecting twice.
   */
  private boolean injected = false;

  /**
   * Injects the fragment's dependencies once.
   */
  @java.lang.Override
  protected void inject() {
    // This object must implement GeneratedComponentManager and be an EulaFragment, and its
    // component must implement EulaFragmentInjector.
    if (!injected) {
      injected = true;
      ((EulaFragmentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((EulaFragment) UnsafeCasts.unsafeCast(this));
    }
  }


  @java.lang.Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = hiltContextWrapper;
    // Example: when first attached to activity A, the wrapper resolves to A; a later attach to B
    // gives A != B and the check fails.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Before the first attach usesSuperContext is false, so a null superclass context yields null
    // here.
    if (super.getContext() == null && !usesSuperContext) {
      return null;
    }
    ensureHiltContext();
    return hiltContextWrapper;
  }

  @java.lang.Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // A fresh wrapper is built from the inflater each time; hiltContextWrapper is not reused.
    return inflater.cloneInContext(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this)
    );
  }

}
