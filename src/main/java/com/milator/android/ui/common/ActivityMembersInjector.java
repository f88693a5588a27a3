package com.milator.android.ui.common;

import analytics.Analytics;

public final class ActivityMembersInjector {
  /**
   * Overwrites the activity's analytics field with the given instance.
   */
  public static void injectAnalytics(PaymentBaseActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
