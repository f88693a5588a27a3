package modules;

import api.ApiService;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class ApiServiceFactory {
  public static ApiService provide(RepositoryModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideApiService(retrofit));
  }
}
