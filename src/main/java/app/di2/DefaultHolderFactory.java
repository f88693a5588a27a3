package app.di2;

import androidx.navigation.NavOptions;
import dagger.internal.Preconditions;

public final class DefaultHolderFactory {
  public static NavOptions.Builder provide(AppProvidersModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDefaultHolder());
  }
}
