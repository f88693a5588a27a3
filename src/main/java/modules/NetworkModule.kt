/*
 * Supplies VpnDatabase to Dagger, built from the injected Context and
 * ApplicationSettingsRepository; the method has no scope, so each injection builds a new database
 * object.
 */
package modules

import android.content.Context
import com.milator.data.data.db.VpnDatabase
import dagger.Module
import dagger.Provides
import repository.ApplicationSettingsRepository

@Module
class NetworkModule {
    @Provides
    fun provideVpnDatabase(context: Context, settingsRepository: ApplicationSettingsRepository): VpnDatabase =
        VpnDatabase(context, settingsRepository)
}
