package com.milator.android.ui.mainscreen.view;

import analytics.Analytics;

public final class LocationSelectorViewFieldInjector {
  /**
   * Writes the Analytics instance straight into the analytics field.
   */
  public static void injectAnalytics(LocationSelectorView instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
