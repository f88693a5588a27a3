/*
 * Dagger module that builds analytics, navigation options builders, private preferences, the
 * configuration controller and the connection manager from the Context and repositories the graph
 * supplies. No method carries a scope annotation, so Dagger calls each one again on every
 * injection.
 */
package app.di2

import android.content.Context
import android.content.SharedPreferences
import repository.ApplicationSettingsRepository
import repository.ConfigurationRepository
import com.milator.android.ui.common.ConfigurationController
import analytics.Analytics
import androidx.navigation.NavOptions
import config.CompositeConfigSource
import configsource.DefaultConfigSource
import configsource.LocalConfigSource
import dagger.Module
import dagger.Provides
import vpn.connection.ConnectionManager

@Module
class AppProvidersModule {
    @Provides
    fun provideAnalytics(context: Context): Analytics {
        val localConfigSource = LocalConfigSource(context)
        val defaultConfigSource = DefaultConfigSource()

        // Local source is listed before the default source, and the composite is returned as the
        // Analytics binding.
        return CompositeConfigSource(listOf(localConfigSource, defaultConfigSource))
    }

    /**
     * Unscoped, so each injection gets its own mutable builder.
     */
    @Provides
    fun provideNavOptionsBuilder(): NavOptions.Builder = NavOptions.Builder()

    /**
     * MODE_PRIVATE keeps the "vpn_prefs" file readable only by this app.
     */
    @Provides
    fun providePreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("vpn_prefs", Context.MODE_PRIVATE)

    @Provides
    fun provideConfigurationController(configurationRepository: ConfigurationRepository): ConfigurationController =
        ConfigurationController(configurationRepository)

    @Provides
    fun provideConnectionManager(context: Context, settingsRepository: ApplicationSettingsRepository): ConnectionManager =
        ConnectionManager(context, settingsRepository)
}
