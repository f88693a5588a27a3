/*
 * Calls UiModule.provideOkHttpClient with the given interceptor and returns its client; Dagger's
 * check turns a null result into a NullPointerException.
 */
package modules;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;

public final class OkHttpClientFactory {
  public static OkHttpClient provide(UiModule module, HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(loggingInterceptor));
  }
}
