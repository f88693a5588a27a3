/*
 * Connects the splash activity to Hilt. Each constructor registers a context-available listener.
 * Its callback calls injectIfNeeded, which gets the component from the activity component manager,
 * created lazily, casts it to SplashInjector and injects the activity once. The same manager feeds
 * the Hilt view model factory returned by getDefaultViewModelProviderFactory.
 */
package com.milator.android.ui.splashscreen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SplashActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {

  SplashActivityBase() {
    super();
    registerInjectionCallback();
  }

  /**
   * Forwards the layout id to AppCompatActivity and registers the same injection callback as the
   * no-argument constructor, so both construction paths inject.
   */
  SplashActivityBase(int contentLayoutId) {
    super(contentLayoutId);
    registerInjectionCallback();
  }

  /**
   * volatile lets the unlocked null check in getComponentManager see a manager that was completely
   * built by another thread.
   */
  private volatile ActivityComponentManager hiltComponentManager;

  private final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the default factory, using it as the delegate.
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
      // Setting the flag first makes any later context callback a no-op.
      injected = true;
      ((SplashInjector) generatedComponent()).injectSplashActivity((SplashActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
