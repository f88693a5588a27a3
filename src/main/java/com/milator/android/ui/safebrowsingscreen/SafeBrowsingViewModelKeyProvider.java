/*
 * Provides the view model's class name as a key, statically or through Factory get. The constant
 * never fails the not-null check.
 */
package com.milator.android.ui.safebrowsingscreen;

import dagger.internal.Preconditions;

public final class SafeBrowsingViewModelKeyProvider implements dagger.internal.Factory<String> {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(SafeBrowsingViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
