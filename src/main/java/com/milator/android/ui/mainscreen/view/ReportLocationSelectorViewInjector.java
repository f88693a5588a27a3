/*
 * The Hilt component must implement this for ReportLocationSelectorViewBase to inject.
 */
package com.milator.android.ui.mainscreen.view;

public interface ReportLocationSelectorViewInjector {
  void injectReportLocationSelectorView(ReportLocationSelectorView reportLocationSelectorView);
}
