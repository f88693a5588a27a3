/*
 * Calls ViewModelModule.provideServerApi to build a ServerApi proxy from the given Retrofit; a
 * null fails Dagger's check.
 */
package modules;

import api.ServerApi;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class ServerApiFactory {
  public static ServerApi provide(ViewModelModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideServerApi(retrofit));
  }
}
