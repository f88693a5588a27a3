package com.milator.android.ui.mainscreen.view;

import analytics.Analytics;

public final class ReportLocationSelectorViewFieldInjector {
  /**
   * The parameter named presenter holds Analytics and is written to the analytics field.
   */
  public static void setPresenter(ReportLocationSelectorView instance, Analytics presenter) {
    instance.analytics = presenter;
  }
}
