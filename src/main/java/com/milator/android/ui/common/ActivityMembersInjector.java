package com.milator.android.ui.common;

import analytics.Analytics;

public final class ActivityMembersInjector {
  /**
   * Overwrites the activity's analytics field with the given instance.
   */
  public static void injectPresenter(BaseActivity2 instance, Analytics presenter) {
    instance.analytics = presenter;
  }
}
