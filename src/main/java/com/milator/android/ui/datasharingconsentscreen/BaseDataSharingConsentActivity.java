package com.milator.android.ui.datasharingconsentscreen;

import android.content.Context;

import androidx.lifecycle.i0_2;

public abstract class BaseDataSharingConsentActivity
    extends androidx.appcompat.app.c_2 implements m8.c_2 {
  /**
   * This is volatile so that the double-checked creation in componentManager hands a fully built
   * manager to other threads.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 hiltComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This guard lets inject run its body at most once, however many times it is invoked.
   */
  private boolean injected = false;

  BaseDataSharingConsentActivity() {
    super();
    // The callback is registered from the constructor, so it is in place before any later setup
    // runs.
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
    return k8.a_2.a(BaseDataSharingConsentActivity.this, super.m());
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final dagger.hilt.android.internal.managers.a_2 componentManager(
        ) {
    if (hiltComponentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two racing threads from each creating a manager.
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
      // The flag is set before injecting, so a reentrant call during injection returns without
      // injecting twice.
      injected = true;
      ((DataSharingConsentActivityInjector) e()).inject(
      (DataSharingConsentActivity) m8.e_2.a(this));
    }
  }
}
