/*
 * The Hilt component must implement this for SettingsActivityBase to inject.
 */
package com.milator.android.ui.settings;

public interface SettingsInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
