/*
 * The Hilt component must implement this for LocationSelectorViewBase to inject.
 */
package com.milator.android.ui.mainscreen.view;

public interface LocationSelectorViewInjector {
  void injectLocationSelectorView(LocationSelectorView locationSelectorView);
}
