package com.milator.android.ui.eulascreen.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import m8.c_2;
import m8.d_2;
import m8.e_2;

import eulainjection.EulaFragmentInjector;

import com.milator.android.ui.common.fragment.BaseFragment;

public abstract class BaseEulaFragment extends BaseFragment {
  private ContextWrapper hiltContextWrapper;

  private boolean usesSuperContext;

  private void ensureHiltContext() {
    if (hiltContextWrapper == null) {
      hiltContextWrapper = dagger.hilt.android.internal.managers.f_2.b(super.q(), this);
      // This is recorded together with the wrapper and only once; q() later relies on it when
      // deciding whether to return null.
      usesSuperContext = h8.a_2.a(super.q());
    }
  }

  /**
   * This allows m0 and n0 both to call inject without injecting twice.
   */
  private boolean injected = false;

  /**
   * Injects the fragment's dependencies once.
   */
  @java.lang.Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so reentry during injection does nothing.
      injected = true;
      ((EulaFragmentInjector) ((c_2) e_2.a(this)).e()).inject((EulaFragment) e_2.a(this));
    }
  }


  @java.lang.Override
  public void m0(Activity activity) {
    super.m0(activity);
    ContextWrapper contextWrapper = hiltContextWrapper;
    // Once a wrapper exists, attaching to a different activity fails this check, because the
    // wrapper is never rebuilt.
    d_2.c(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Before attach, unless the recorded flag says otherwise, this returns null rather than
    // wrapping a null context.
    if (super.q() == null && !usesSuperContext) {
      return null;
    }
    ensureHiltContext();
    return hiltContextWrapper;
  }

  @java.lang.Override
  public LayoutInflater z0(Bundle bundle) {
    LayoutInflater inflater = super.z0(bundle);
    // The inflater is cloned, so views inflated by this fragment get a context derived from the
    // fragment.
    return inflater.cloneInContext(
        dagger.hilt.android.internal.managers.f_2.c(inflater, this)
    );
  }

}
