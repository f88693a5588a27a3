/*
 * Wires the gift activity into Hilt. A listener added in the constructor calls inject() once a
 * context is available. inject() obtains the generated component through componentManager(), casts
 * it to GiftActivityInjector and injects this object as a GiftActivity. The ViewModel factory
 * override wraps the default factory through Hilt.
 */
package com.milator.android.ui.giftscreen;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseGiftActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Created on the first componentManager() call and never replaced afterwards, so every
   * generatedComponent() call uses one manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager hiltComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  BaseGiftActivity() {
    super();
    // Called from the constructor so every instance, including subclass instances, registers the
    // injection listener.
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(BaseGiftActivity.this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager(
        ) {
    if (hiltComponentManager == null) {
      synchronized (componentManagerLock) {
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
    // The flag flips before the injector runs, so a repeated context-available callback skips
    // injection.
    if (!injected) {
      injected = true;
      ((GiftActivityInjector) generatedComponent()).inject(
      (GiftActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
