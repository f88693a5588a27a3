package com.milator.android.ui.mainscreen.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import mainscreeninjection.LocationsFragmentInjector;

import com.milator.android.ui.common.fragment.BaseFragment;

public abstract class BaseLocationsFragment extends BaseFragment {
  private ContextWrapper hiltContextWrapper;

  private boolean usesSuperContext;

  private void ensureHiltContext() {
    if (hiltContextWrapper == null) {
      hiltContextWrapper = dagger.hilt.android.internal.managers.f_2.b(super.q(), this);
      // This is saved only when the first wrapper is built; q() depends on it once the superclass
      // context is gone.
      usesSuperContext = h8.a_2.a(super.q());
    }
  }

  /**
   * This keeps injection to one run even though both attach callbacks call inject.
   */
  private boolean injected = false;

  /**
   * Injects the fragment's dependencies once.
   */
  @java.lang.Override
  protected void inject() {
    if (!injected) {
      // The flag is set ahead of the call, so recursion during injection is ignored.
      injected = true;
      ((LocationsFragmentInjector) ((m8.c_2) m8.e_2.a(this)).e()).inject((LocationsFragment) m8.e_2.a(this));
    }
  }


  @java.lang.Override
  public void m0(Activity activity) {
    super.m0(activity);
    ContextWrapper contextWrapper = hiltContextWrapper;
    // This throws if the fragment is reattached to an activity other than the one its single
    // cached wrapper was built for.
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
    // This returns null before attach unless the recorded flag is set, so a null context is never
    // wrapped.
    if (super.q() == null && !usesSuperContext) {
      return null;
    }
    ensureHiltContext();
    return hiltContextWrapper;
  }

  @java.lang.Override
  public LayoutInflater z0(Bundle bundle) {
    LayoutInflater inflater = super.z0(bundle);
    // Views inflated here get a fragment-derived context because the inflater is cloned with it.
    return inflater.cloneInContext(
        dagger.hilt.android.internal.managers.f_2.c(inflater, this)
    );
  }

}
