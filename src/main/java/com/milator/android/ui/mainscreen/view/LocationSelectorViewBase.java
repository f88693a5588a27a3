/*
 * Injects a LocationSelectorView's fields from inside its constructor. Right after the
 * LinearLayoutCompat superclass is built, injectIfNeeded gets the component through a
 * ViewComponentManager that is created lazily. It then casts the component to
 * LocationSelectorViewInjector and hands this view to it.
 */
package com.milator.android.ui.mainscreen.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LocationSelectorViewBase extends LinearLayoutCompat implements GeneratedComponentManager<Object> {
  LocationSelectorViewBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    injectIfNeeded();
  }

  LocationSelectorViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    injectIfNeeded();
  }

  private ViewComponentManager viewComponentManager;

  private boolean injected;

  @Override
  public final Object generatedComponent() {
    return getViewComponentManager().generatedComponent();
  }

  /**
   * Builds the manager on the first call and returns that same instance on every later call.
   */
  public final ViewComponentManager getViewComponentManager() {
    if (viewComponentManager == null) {
      viewComponentManager = createViewComponentManager();
    }
    return viewComponentManager;
  }

  protected ViewComponentManager createViewComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The unchecked cast needs the object at runtime to be a LocationSelectorView, or a
      // ClassCastException is thrown.
      injected = true;
      ((LocationSelectorViewInjector) generatedComponent()).injectLocationSelectorView((LocationSelectorView) UnsafeCasts.unsafeCast(this));
    }
  }
}
