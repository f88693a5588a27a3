package com.milator.android.ui.mainscreen;

import android.content.Context;

import com.milator.android.ui.common.PaymentBaseActivity;

public abstract class BaseMainActivity extends PaymentBaseActivity {
  private boolean injected = false;

  BaseMainActivity() {
    super();
    // The callback is registered in the constructor, before any subclass code runs.
    this.addInjectionCallback();
  }

  private void addInjectionCallback() {
    this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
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
      // The flag is set first; the cast to GeneratedComponentManager throws if the object returned by UnsafeCasts.unsafeCast does
      // not implement it.
      injected = true;
      ((MainActivityInjector) ((dagger.hilt.internal.GeneratedComponentManager<?>) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(
      (MainActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
