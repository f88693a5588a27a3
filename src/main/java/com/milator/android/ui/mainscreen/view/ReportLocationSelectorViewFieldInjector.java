package com.milator.android.ui.mainscreen.view;

import analytics.Analytics;

public final class ReportLocationSelectorViewFieldInjector {
  /**
   * Writes the Analytics instance straight into the analytics field.
   */
  public static void injectAnalytics(ReportLocationSelectorView instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
