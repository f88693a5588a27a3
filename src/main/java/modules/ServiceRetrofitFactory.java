/*
 * Calls ViewModelModule.provideServiceRetrofit, so the result uses the server_base_url string; a
 * null fails Dagger's check.
 */
package modules;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class ServiceRetrofitFactory {
  public static Retrofit provide(ViewModelModule module, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(module.provideServiceRetrofit(client));
  }
}
