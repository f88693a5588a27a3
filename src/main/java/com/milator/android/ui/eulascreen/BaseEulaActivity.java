/*
 * Provides Hilt injection for the EULA activity. On construction it registers a listener so that
 * inject() runs when the activity's context becomes available. inject() takes the component from
 * componentManager(), which builds an ActivityComponentManager once under a lock, and calls
 * EulaActivityInjector.inject with this object. Hilt's activity factory wraps the default
 * ViewModel factory.
 */
package com.milator.android.ui.eulascreen;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseEulaActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager hiltComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so any repeated inject() does nothing.
   */
  private boolean injected = false;

  BaseEulaActivity() {
    super();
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default ViewModel factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(BaseEulaActivity.this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager(
        ) {
    if (hiltComponentManager == null) {
      synchronized (componentManagerLock) {
        // Second check inside the lock: a thread that waited here finds the manager another thread
        // already created and keeps it.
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
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager(
        ) {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  /**
   * Injects the activity's dependencies once, when its context becomes available.
   */
  protected void inject() {
    // The casts succeed only if the component implements EulaActivityInjector and this object is
    // an EulaActivity.
    if (!injected) {
      injected = true;
      ((EulaActivityInjector) generatedComponent()).inject(
      (EulaActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
