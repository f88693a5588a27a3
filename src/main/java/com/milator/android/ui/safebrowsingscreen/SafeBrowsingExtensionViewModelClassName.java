/*
 * Returns the view model's fully qualified class name as a constant string.
 */
package com.milator.android.ui.safebrowsingscreen;

public final class SafeBrowsingExtensionViewModelClassName {
  public static String getClassName() {
    return "com.milator.android.ui.safebrowsingscreen.SafeBrowsingExtensionViewModel";
  }
}
