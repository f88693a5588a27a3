package com.milator.android.ui.mainscreen.traffic;

import analytics.Analytics;

public final class TrafficOverFieldInjector {
  /**
   * Writes the Analytics instance straight into the analytics field.
   */
  public static void injectAnalytics(TrafficOverActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
