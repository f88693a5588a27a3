/*
 * The Hilt component must implement this for SplashActivityBase to inject.
 */
package com.milator.android.ui.splashscreen;

public interface SplashInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
