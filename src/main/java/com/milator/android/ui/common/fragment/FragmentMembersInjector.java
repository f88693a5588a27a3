package com.milator.android.ui.common.fragment;

import analytics.Analytics;

import androidx.navigation.NavOptions;

/**
 * Each method writes straight into one fragment field, replacing any earlier value.
 */
public final class FragmentMembersInjector {
  public static void injectAnalytics(BaseFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectNavOptionsBuilder(BaseFragment instance, NavOptions.Builder navOptionsBuilder) {
    instance.navOptionsBuilder = navOptionsBuilder;
  }
}
