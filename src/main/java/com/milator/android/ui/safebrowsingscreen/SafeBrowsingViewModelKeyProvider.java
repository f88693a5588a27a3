package com.milator.android.ui.safebrowsingscreen;

import dagger.internal.Preconditions;

public final class SafeBrowsingViewModelKeyProvider implements r9.a_2 {
  public static String getKey() {
    // The null check can never fail here, because getClassName always returns a literal.
    return Preconditions.checkNotNullFromProvides(SafeBrowsingViewModelClassName.getClassName());
  }
}
