/*
 * Calls UiModule.provideServerRepository to wrap the given ServerApi in a ServerRepository; a null
 * fails Dagger's check.
 */
package modules;

import api.ServerApi;
import repository.ServerRepository;
import dagger.internal.Preconditions;

public final class ServerRepositoryFactory {
  public static ServerRepository provide(UiModule module, ServerApi serverApi) {
    return Preconditions.checkNotNullFromProvides(module.provideServerRepository(serverApi));
  }
}
