package com.milator.android.ui.giftscreen;

import android.content.Context;

import androidx.lifecycle.i0_2;

public abstract class BaseGiftActivity extends androidx.appcompat.app.c_2 implements m8.c_2 {
  /**
   * This field is volatile so the lock-free first read in componentManager sees a fully
   * constructed manager.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 hiltComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This guard keeps the injection body from running more than once per instance.
   */
  private boolean injected = false;

  BaseGiftActivity() {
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

  @Override
  public final Object e() {
    return componentManager().e();
  }

  @Override
  public i0_2.b_2 m() {
    // Wraps the default ViewModel factory.
    return k8.a_2.a(BaseGiftActivity.this, super.m());
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final dagger.hilt.android.internal.managers.a_2 componentManager(
        ) {
    if (hiltComponentManager == null) {
      synchronized (componentManagerLock) {
        // Checking again inside the lock avoids creating a second manager under contention.
        if (hiltComponentManager == null) {
          hiltComponentManager = createComponentManager();
        }
      }
    }
    return hiltComponentManager;
  }

  /**
   * Creates the component manager for this activity.
   */
  protected dagger.hilt.android.internal.managers.a_2 createComponentManager(
        ) {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  /**
   * Injects the activity's dependencies once, when its context becomes available.
   */
  protected void inject() {
    if (!injected) {
      // The flag flips before the call, so a recursive inject during injection is ignored.
      injected = true;
      ((GiftActivityInjector) e()).inject(
      (GiftActivity) m8.e_2.a(this));
    }
  }
}
