package com.milator.android.ui.mainscreen.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import mainscreeninjection.FavoritesFragmentInjector;

import com.milator.android.ui.common.fragment.BaseFragment;

public abstract class BaseFavoritesFragment extends BaseFragment {
  private ContextWrapper hiltContextWrapper;

  private boolean usesSuperContext;

  private void ensureHiltContext() {
    if (hiltContextWrapper == null) {
      hiltContextWrapper = dagger.hilt.android.internal.managers.f_2.b(super.q(), this);
      // This is captured only alongside the first wrapper; q() reads it to decide whether to
      // return null.
      usesSuperContext = h8.a_2.a(super.q());
    }
  }

  /**
   * This is shared by m0 and n0, so whichever runs first injects and the other skips.
   */
  private boolean injected = false;

  /**
   * Injects the fragment's dependencies once.
   */
  @java.lang.Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a reentrant call returns at once.
      injected = true;
      ((FavoritesFragmentInjector) ((m8.c_2) m8.e_2.a(this)).e()).inject((FavoritesFragment) m8.e_2.a(this));
    }
  }


  @java.lang.Override
  public void m0(Activity activity) {
    super.m0(activity);
    ContextWrapper contextWrapper = hiltContextWrapper;
    // This fails when the fragment is attached again to a different activity than the one its
    // cached wrapper holds.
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
    // Before attach, this returns null unless the recorded flag allows it, so no wrapper is built
    // around a null context.
    if (super.q() == null && !usesSuperContext) {
      return null;
    }
    ensureHiltContext();
    return hiltContextWrapper;
  }

  @java.lang.Override
  public LayoutInflater z0(Bundle bundle) {
    LayoutInflater inflater = super.z0(bundle);
    // The inflater is cloned with a fragment-derived context, so inflated views do not use the
    // bare activity context.
    return inflater.cloneInContext(
        dagger.hilt.android.internal.managers.f_2.c(inflater, this)
    );
  }

}
