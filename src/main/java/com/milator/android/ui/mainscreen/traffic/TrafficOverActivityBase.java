/*
 * Connects the traffic activity to Hilt. The constructor registers a context-available listener
 * whose callback calls injectIfNeeded. That method gets the component from the activity component
 * manager, which is built lazily, casts it to TrafficOverInjector and injects the activity. The
 * same manager also backs the view model factory.
 */
package com.milator.android.ui.mainscreen.traffic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TrafficOverActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {

  TrafficOverActivityBase() {
    super();
    registerInjectionCallback();
  }

  /**
   * volatile lets the unlocked first null check in getComponentManager see a manager that was
   * fully built on another thread.
   */
  private volatile ActivityComponentManager hiltComponentManager;

  private final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the activity's default factory so Hilt can supply view models, passing the default
    // factory along as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    if (hiltComponentManager == null) {
      synchronized (componentLock) {
        if (hiltComponentManager == null) {
          hiltComponentManager = createComponentManager();
        }
      }
    }
    return hiltComponentManager;
  }

  /**
   * Runs only while holding componentLock, and only when no manager exists yet, so each activity
   * builds one manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private boolean injected = false;

  // Injects dependencies once the activity's context becomes available.
  private void registerInjectionCallback() {
    addOnContextAvailableListener(
      new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          injectIfNeeded();
        }
      });
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a repeated context callback cannot inject twice.
      injected = true;
      ((TrafficOverInjector) generatedComponent()).injectTrafficOverActivity((TrafficOverActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
