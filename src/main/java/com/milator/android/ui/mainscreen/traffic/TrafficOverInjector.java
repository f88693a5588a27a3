/*
 * The Hilt component must implement this for TrafficOverActivityBase to inject.
 */
package com.milator.android.ui.mainscreen.traffic;

public interface TrafficOverInjector {
  void injectTrafficOverActivity(TrafficOverActivity trafficOverActivity);
}
