/*
 * Calls NetworkModule.provideVpnDatabase with the given Context and settings repository, so
 * VpnDatabase is built only through that module. Dagger's check turns a null result into a
 * NullPointerException.
 */
package modules;

import android.content.Context;
import com.milator.data.data.db.VpnDatabase;
import repository.ApplicationSettingsRepository;
import dagger.internal.Preconditions;

public final class VpnDatabaseFactory {
  public static VpnDatabase provide(NetworkModule module, Context context, ApplicationSettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideVpnDatabase(context, settingsRepository));
  }
}
