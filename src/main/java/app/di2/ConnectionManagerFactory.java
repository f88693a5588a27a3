/*
 * Gets the ConnectionManager from the module, given the context and the application settings
 * repository; a null result from the module throws instead of being injected.
 */
package app.di2;

import android.content.Context;
import repository.ApplicationSettingsRepository;
import vpn.connection.ConnectionManager;
import dagger.internal.Preconditions;

public final class ConnectionManagerFactory {
  public static ConnectionManager provide(AppProvidersModule module, Context context, ApplicationSettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideConnectionManager(context, settingsRepository));
  }
}
