package com.milator.android.ui.eulascreen;

import android.content.Context;

import androidx.lifecycle.i0_2;

public abstract class BaseEulaActivity extends androidx.appcompat.app.c_2 implements m8.c_2 {
  /**
   * Because the field is volatile, a manager published by one thread is seen complete by readers
   * that skip the lock.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 hiltComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This flag is not synchronized; it only stops inject from running its body more than once.
   */
  private boolean injected = false;

  BaseEulaActivity() {
    super();
    // The callback is added during construction, ahead of any work done by subclasses.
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
    return k8.a_2.a(BaseEulaActivity.this, super.m());
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final dagger.hilt.android.internal.managers.a_2 componentManager(
        ) {
    if (hiltComponentManager == null) {
      synchronized (componentManagerLock) {
        // This re-check under the lock prevents a duplicate manager when two callers pass the
        // outer check together.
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
      // Setting the flag first means a nested call made while injecting becomes a no-op.
      injected = true;
      ((EulaActivityInjector) e()).inject(
      (EulaActivity) m8.e_2.a(this));
    }
  }
}
