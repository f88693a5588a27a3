package com.milator.android.ui.mainscreen.view;

import analytics.Analytics;

public final class LocationSelectorViewFieldInjector {
  /**
   * Despite the parameter name, this stores an Analytics instance in the analytics field.
   */
  public static void setPresenter(LocationSelectorView instance, Analytics presenter) {
    instance.analytics = presenter;
  }
}
