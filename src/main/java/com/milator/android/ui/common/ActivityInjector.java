package com.milator.android.ui.common;

/**
 * Injects the members of a BaseActivity2 instance.
 */
public interface ActivityInjector {
  void inject(BaseActivity2 arg0);
}
