package com.milator.android.ui.common.fragment;

import analytics.Analytics;

import androidx.navigation.NavOptions;

/**
 * Each method writes straight into one fragment field, replacing any earlier value.
 */
public final class FragmentMembersInjector {
  public static void injectPresenter(BaseFragment instance, Analytics presenter) {
    instance.analytics = presenter;
  }

  public static void injectListener(BaseFragment instance, NavOptions.Builder listener) {
    instance.listener = listener;
  }
}
