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

  private boolean usesSuperContext;

  private void ensureHiltContext() {
    if (hiltContextWrapper == null) {
      hiltContextWrapper = dagger.hilt.android.internal.managers.f_2.b(super.q(), this);
      // This is recorded once, together with the wrapper, and read by q() whenever the superclass
      // context is null.
      usesSuperContext = h8.a_2.a(super.q());
    }
  }

  /**
   * This guards inject, since both m0 and n0 call it.
   */
  private boolean injected = false;

  /**
   * Injects the fragment's dependencies once.
   */
  @java.lang.Override
  protected void inject() {
    if (!injected) {
      // Setting the flag before injecting makes a reentrant call a no-op.
      injected = true;
      ((HomeFragmentInjector) ((m8.c_2) m8.e_2.a(this)).e()).inject((HomeFragment) m8.e_2.a(this));
    }
  }


  @java.lang.Override
  public void m0(Activity activity) {
    super.m0(activity);
    ContextWrapper contextWrapper = hiltContextWrapper;
    // The cached wrapper is never replaced, so reattaching to a different activity fails here.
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
    // Without a superclass context and without the recorded flag, this returns null instead of
    // building a wrapper.
    if (super.q() == null && !usesSuperContext) {
      return null;
    }
    ensureHiltContext();
    return hiltContextWrapper;
  }

  @java.lang.Override
  public LayoutInflater z0(Bundle bundle) {
    LayoutInflater inflater = super.z0(bundle);
    // The clone uses a context derived from this fragment, so inflated views see it instead of the
    // activity's.
    return inflater.cloneInContext(
        dagger.hilt.android.internal.managers.f_2.c(inflater, this)
    );
  }

}
