package modules;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;

public final class LoggingInterceptorFactory {
  public static HttpLoggingInterceptor provide(UiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLoggingInterceptor());
  }
}
