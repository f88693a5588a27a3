/*
 * Calls RepositoryModule.provideRetrofit with the given client, so the result uses api_base_url; a
 * null fails Dagger's check.
 */
package modules;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class RetrofitFactory {
  public static Retrofit provide(RepositoryModule module, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(client));
  }
}
