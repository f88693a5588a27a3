/*
 * Gets SharedPreferences from the module for the given context; a null result throws instead of
 * being injected.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory {
  public static SharedPreferences provide(AppProvidersModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.providePreferences(context));
  }
}
