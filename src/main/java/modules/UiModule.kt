/*
 * Provides the HTTP client and the repositories the app injects. The interceptor from
 * provideLoggingInterceptor goes into provideOkHttpClient. provideUserRepository feeds
 * provideLocalDataSource, and that result joins VpnDatabase, ApiService and ResourceProvider in
 * provideConfigurationRepository. None of these methods is scoped, so every injection runs its
 * method again and gets new objects.
 */
package modules

import android.content.Context
import android.content.SharedPreferences
import api.ApiService
import api.ServerApi
import com.milator.data.data.db.VpnDatabase
import dagger.Module
import dagger.Provides
import datasource.LocalDataSource
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import repository.ApplicationSettingsRepository
import repository.ConfigurationRepository
import repository.ServerRepository
import repository.UserRepository
import resources.ResourceProvider

@Module
class UiModule {
    @Provides
    fun provideApplicationSettingsRepository(context: Context, preferences: SharedPreferences): ApplicationSettingsRepository =
        ApplicationSettingsRepository(context, preferences)

    @Provides
    fun provideConfigurationRepository(
        database: VpnDatabase,
        context: Context,
        apiService: ApiService,
        localDataSource: LocalDataSource,
        resourceProvider: ResourceProvider
    ): ConfigurationRepository = ConfigurationRepository(database, context, apiService, localDataSource, resourceProvider)

    /**
     * BASIC logs one line for each request and each response, with method, URL, status, size and
     * timing, but no headers or bodies.
     */
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    /**
     * Because it is added with addInterceptor, the logger sees each call once as the app issues
     * it, not each redirect or retry.
     */
    @Provides
    fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(loggingInterceptor).build()

    @Provides
    fun provideLocalDataSource(userRepository: UserRepository): LocalDataSource = LocalDataSource(userRepository)

    @Provides
    fun provideUserRepository(): UserRepository = UserRepository()

    @Provides
    fun provideServerRepository(serverApi: ServerApi): ServerRepository = ServerRepository(serverApi)
}
