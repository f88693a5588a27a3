package com.milator.android.ui.mainscreen;

import android.content.Context;

import com.milator.android.ui.common.BaseActivity2;

public abstract class BaseMainActivity extends BaseActivity2 {
  private boolean injected = false;

  BaseMainActivity() {
    super();
    // The callback is registered in the constructor, before any subclass code runs.
    this.addInjectionCallback();
  }

  private void addInjectionCallback() {
    this.H(new b.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  /**
   * Injects the activity's dependencies once, when its context becomes available.
   */
  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set first; the cast to m8.c_2 throws if the object returned by m8.e_2.a does
      // not implement it.
      injected = true;
      ((MainActivityInjector) ((m8.c_2) m8.e_2.a(this)).e()).inject(
      (MainActivity) m8.e_2.a(this));
    }
  }
}
