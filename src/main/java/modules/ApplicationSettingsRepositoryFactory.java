package modules;

import android.content.Context;
import android.content.SharedPreferences;
import repository.ApplicationSettingsRepository;
import dagger.internal.Preconditions;

public final class ApplicationSettingsRepositoryFactory {
  public static ApplicationSettingsRepository provide(UiModule module, Context context, SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(module.provideApplicationSettingsRepository(context, preferences));
  }
}
