/*
 * Connects the safe browsing activity to Hilt. A listener registered in the constructor waits for
 * the context, then injectIfNeeded gets the component from the activity component manager, which
 * is created lazily. It casts the component to SafeBrowsingInjector and injects the activity once.
 * The same manager also serves the view model factory.
 */
package com.milator.android.ui.safebrowsingscreen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SafeBrowsingActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {

  SafeBrowsingActivityBase() {
    super();
    registerInjectionCallback();
  }

  /**
   * volatile lets the unlocked null check in getComponentManager see a manager that was fully
   * published by another thread.
   */
  private volatile ActivityComponentManager hiltComponentManager;

  private final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory to Hilt's activity factory as its delegate.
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
   * Can be overridden. It runs once, inside the lock, when no manager exists yet.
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
      // The flag is set first, so later callbacks skip injection and an injection that throws is
      // not retried.
      injected = true;
      ((SafeBrowsingInjector) generatedComponent()).injectSafeBrowsingActivity((SafeBrowsingActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
