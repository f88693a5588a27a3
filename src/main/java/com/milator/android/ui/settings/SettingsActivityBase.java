/*
 * Connects the settings activity to Hilt. Each constructor registers a context-available listener.
 * When the context arrives, injectIfNeeded gets the component from the activity component manager,
 * which is built lazily, casts it to SettingsInjector and injects the activity a single time. That
 * manager also backs the Hilt view model factory that getDefaultViewModelProviderFactory returns.
 */
package com.milator.android.ui.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SettingsActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {

  SettingsActivityBase() {
    super();
    registerInjectionCallback();
  }

  /**
   * Passes the layout id to AppCompatActivity and, like the no-argument constructor, registers the
   * injection callback, so injection happens whichever constructor is used.
   */
  SettingsActivityBase(int contentLayoutId) {
    super(contentLayoutId);
    registerInjectionCallback();
  }

  /**
   * volatile lets the first, unlocked null check in getComponentManager observe a manager built on
   * another thread.
   */
  private volatile ActivityComponentManager hiltComponentManager;

  private final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory becomes the delegate of Hilt's activity factory.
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
      // Marked before injecting, so any further context callback skips the injection.
      injected = true;
      ((SettingsInjector) generatedComponent()).injectSettingsActivity((SettingsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
