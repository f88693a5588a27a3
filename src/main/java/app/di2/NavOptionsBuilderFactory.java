/*
 * Returns the module's NavOptions.Builder, and throws if the module gives null.
 */
package app.di2;

import androidx.navigation.NavOptions;
import dagger.internal.Preconditions;

public final class NavOptionsBuilderFactory {
  public static NavOptions.Builder provide(AppProvidersModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideNavOptionsBuilder());
  }
}
