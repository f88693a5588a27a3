/*
 * Gives Dagger a new PreferenceStore, built with no arguments, on each request.
 */
package modules

import dagger.Module
import dagger.Provides
import preferences.PreferenceStore

@Module
class ServiceModule {
    @Provides
    fun providePreferenceStore(): PreferenceStore = PreferenceStore()
}
