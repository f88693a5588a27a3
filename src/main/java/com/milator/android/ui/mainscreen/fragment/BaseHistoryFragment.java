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
      hiltContextWrapper = dagger.hilt.android.internal.managers.f_2.b(super.q(), this);
      // This is captured with the first wrapper only; q() consults it when the superclass context
      // is null.
      usesSuperContext = h8.a_2.a(super.q());
    }
  }

  /**
   * This lets both attach callbacks call inject safely, since only the first call injects.
   */
  private boolean injected = false;

  /**
   * Injects the fragment's dependencies once.
   */
  @java.lang.Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so nested inject calls do nothing.
      injected = true;
      ((HistoryFragmentInjector) ((m8.c_2) m8.e_2.a(this)).e()).inject((HistoryFragment) m8.e_2.a(this));
    }
  }


  @java.lang.Override
  public void m0(Activity activity) {
    super.m0(activity);
    ContextWrapper contextWrapper = hiltContextWrapper;
    // Since the wrapper is built once, attaching to a different activity later fails this check.
    m8.d_2.c(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureHiltContext();
    inject();
  }


  @java.lang.Override
  public void n0(Context context) {
    super.n0(context);
    ensureHiltContext();
    inject();
  }


  @java.lang.Override
  public Context q() {
    // With no superclass context, this returns null unless the recorded flag says otherwise,
    // avoiding a wrapper around null.
    if (super.q() == null && !usesSuperContext) {
      return null;
    }
    ensureHiltContext();
    return hiltContextWrapper;
  }

  @java.lang.Override
  public LayoutInflater z0(Bundle bundle) {
    LayoutInflater inflater = super.z0(bundle);
    // Inflated views receive a context derived from this fragment rather than the inflater's
    // original one.
    return inflater.cloneInContext(
        dagger.hilt.android.internal.managers.f_2.c(inflater, this)
    );
  }

}
