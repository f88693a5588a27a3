/*
 * Returns the view model's fully qualified class name as a constant.
 */
package com.milator.android.ui.safebrowsingscreen;

public final class SafeBrowsingViewModelClassName {
  public static String getClassName() {
    return "com.milator.android.ui.safebrowsingscreen.SafeBrowsingViewModel";
  }
}
