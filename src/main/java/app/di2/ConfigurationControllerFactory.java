/*
 * Gets the ConfigurationController from the module, built from the configuration repository; a
 * null result throws a NullPointerException instead of being returned.
 */
package app.di2;

import com.milator.android.ui.common.ConfigurationController;
import repository.ConfigurationRepository;
import dagger.internal.Preconditions;

public final class ConfigurationControllerFactory {
  public static ConfigurationController provide(AppProvidersModule module, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideConfigurationController(configurationRepository));
  }
}
