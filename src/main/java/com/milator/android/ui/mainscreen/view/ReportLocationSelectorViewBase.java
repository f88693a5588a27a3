/*
 * Injects a ReportLocationSelectorView's fields during construction. Both constructors finish the
 * LinearLayoutCompat setup and then call injectIfNeeded. That method takes the component from a
 * ViewComponentManager created on first use, casts it to ReportLocationSelectorViewInjector and
 * passes this view to it.
 */
package com.milator.android.ui.mainscreen.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ReportLocationSelectorViewBase extends LinearLayoutCompat implements GeneratedComponentManager<Object> {
  ReportLocationSelectorViewBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    injectIfNeeded();
  }

  ReportLocationSelectorViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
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
   * The first call creates the manager, and each later call reuses it.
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
      injected = true;
      ((ReportLocationSelectorViewInjector) generatedComponent()).injectReportLocationSelectorView((ReportLocationSelectorView) UnsafeCasts.unsafeCast(this));
    }
  }
}
