package com.milator.android.ui.common.fragment;

import analytics.Analytics;

import m0.s_2;

/**
 * Each method writes straight into one fragment field, replacing any earlier value.
 */
public final class FragmentMembersInjector {
  public static void injectPresenter(BaseFragment instance, Analytics presenter) {
    instance.analytics = presenter;
  }

  public static void injectListener(BaseFragment instance, s_2.a_2 listener) {
    instance.listener = listener;
  }
}
