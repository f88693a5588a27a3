/*
 * Supplies Hilt injection for the data-sharing consent activity. The constructor registers a
 * context-available listener that calls inject(). inject() fetches the generated component from a
 * lazily built ActivityComponentManager and passes this object to it through
 * DataSharingConsentActivityInjector. ViewModel creation also goes through Hilt's activity
 * factory, which wraps the superclass default.
 */
package com.milator.android.ui.datasharingconsentscreen;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseDataSharingConsentActivity
    extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so a thread that reads it outside the lock sees either null or a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager hiltComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  BaseDataSharingConsentActivity() {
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(BaseDataSharingConsentActivity.this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager(
        ) {
    if (hiltComponentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock because two threads may both see null above; only the first
        // thread in creates the manager.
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
    // The casts require the component to implement DataSharingConsentActivityInjector and this
    // object to be a DataSharingConsentActivity.
    if (!injected) {
      injected = true;
      ((DataSharingConsentActivityInjector) generatedComponent()).inject(
      (DataSharingConsentActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
