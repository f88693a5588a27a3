package modules;

import android.content.Context;
import api.ApiService;
import com.milator.data.data.db.VpnDatabase;
import datasource.LocalDataSource;
import repository.ConfigurationRepository;
import resources.ResourceProvider;
import dagger.internal.Preconditions;

public final class ConfigurationRepositoryFactory {
  public static ConfigurationRepository provide(UiModule module, VpnDatabase database, Context context, ApiService apiService, LocalDataSource localDataSource, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideConfigurationRepository(database, context, apiService, localDataSource, resourceProvider));
  }
}
