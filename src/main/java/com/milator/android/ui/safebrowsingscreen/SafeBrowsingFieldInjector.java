package com.milator.android.ui.safebrowsingscreen;

import analytics.Analytics;

public final class SafeBrowsingFieldInjector {
  /**
   * The presenter parameter is Analytics and is assigned to the analytics field.
   */
  public static void setPresenter(SafeBrowsingActivity instance, Analytics presenter) {
    instance.analytics = presenter;
  }
}
