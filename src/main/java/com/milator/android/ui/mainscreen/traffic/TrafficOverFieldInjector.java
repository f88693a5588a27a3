package com.milator.android.ui.mainscreen.traffic;

import analytics.Analytics;

public final class TrafficOverFieldInjector {
  /**
   * The parameter is named presenter, but it is Analytics and fills the analytics field.
   */
  public static void setPresenter(TrafficOverActivity instance, Analytics presenter) {
    instance.analytics = presenter;
  }
}
