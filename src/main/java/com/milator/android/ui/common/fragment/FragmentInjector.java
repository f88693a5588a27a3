package com.milator.android.ui.common.fragment;

public interface FragmentInjector {
  /**
   * Injects the members of a BaseFragment instance.
   */
  void inject(BaseFragment baseFragment);
}
