/*
 * Calls UiModule.provideUserRepository for a new UserRepository; a null fails Dagger's check.
 */
package modules;

import repository.UserRepository;
import dagger.internal.Preconditions;

public final class UserRepositoryFactory {
  public static UserRepository provide(UiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideUserRepository());
  }
}
