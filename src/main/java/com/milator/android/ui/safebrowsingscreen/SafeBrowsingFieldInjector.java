package com.milator.android.ui.safebrowsingscreen;

import analytics.Analytics;

public final class SafeBrowsingFieldInjector {
  /**
   * Writes the Analytics instance straight into the analytics field.
   */
  public static void injectAnalytics(SafeBrowsingActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
