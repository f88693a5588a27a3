package modules;

import datasource.LocalDataSource;
import repository.UserRepository;
import dagger.internal.Preconditions;

public final class LocalDataSourceFactory {
  public static LocalDataSource provide(UiModule module, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideLocalDataSource(userRepository));
  }
}
