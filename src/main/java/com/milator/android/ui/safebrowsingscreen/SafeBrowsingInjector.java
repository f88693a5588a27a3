/*
 * The Hilt component must implement this for SafeBrowsingActivityBase to inject.
 */
package com.milator.android.ui.safebrowsingscreen;

public interface SafeBrowsingInjector {
  void injectSafeBrowsingActivity(SafeBrowsingActivity safeBrowsingActivity);
}
