package com.milator.android.ui.mainscreen.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import mainscreeninjection.ReportIssueFragmentInjector;

import com.milator.android.ui.common.fragment.BaseFragment;

public abstract class BaseReportIssueFragment extends BaseFragment {
  private ContextWrapper hiltContextWrapper;

  private boolean usesSuperContext;

  private void ensureHiltContext() {
    if (hiltContextWrapper == null) {
      hiltContextWrapper = dagger.hilt.android.internal.managers.f_2.b(super.q(), this);
      // This is stored only with the first wrapper; q() uses it to decide whether a null
      // superclass context means returning null.
      usesSuperContext = h8.a_2.a(super.q());
    }
  }

  /**
   * This prevents double injection when both m0 and n0 run.
   */
  private boolean injected = false;

  /**
   * Injects the fragment's dependencies once.
   */
  @java.lang.Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested inject call returns immediately.
      injected = true;
      ((ReportIssueFragmentInjector) ((m8.c_2) m8.e_2.a(this)).e()).inject((ReportIssueFragment) m8.e_2.a(this));
    }
  }


  @java.lang.Override
  public void m0(Activity activity) {
    super.m0(activity);
    ContextWrapper contextWrapper = hiltContextWrapper;
    // Because the wrapper is created once, reattaching to another activity fails this check.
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
    // With no superclass context and the recorded flag unset, this returns null rather than
    // wrapping null.
    if (super.q() == null && !usesSuperContext) {
      return null;
    }
    ensureHiltContext();
    return hiltContextWrapper;
  }

  @java.lang.Override
  public LayoutInflater z0(Bundle bundle) {
    LayoutInflater inflater = super.z0(bundle);
    // The inflater is cloned so that inflated views get a context derived from this fragment.
    return inflater.cloneInContext(
        dagger.hilt.android.internal.managers.f_2.c(inflater, this)
    );
  }

}
