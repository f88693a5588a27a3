package modules

import dagger.Module
import dagger.Provides
import resources.ResourceProvider

@Module
class DatabaseModule {
    @Provides
    fun provideResourceProvider(): ResourceProvider = ResourceProvider()
}
