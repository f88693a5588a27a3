/*
 * Returns the extension view model's class name as a key, through getKey or Dagger's Factory get.
 * The constant always passes the not-null check.
 */
package com.milator.android.ui.safebrowsingscreen;

import dagger.internal.Preconditions;

public final class SafeBrowsingExtensionViewModelKeyProvider implements dagger.internal.Factory<String> {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(SafeBrowsingExtensionViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
