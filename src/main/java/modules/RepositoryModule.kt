/*
 * Builds Retrofit from the api_base_url string resource and the injected OkHttpClient, and turns
 * whatever Retrofit it is handed into an ApiService proxy.
 */
package modules

import api.ApiService
import com.milator.android.App
import com.milator.androidx.R
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class RepositoryModule {
    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    /**
     * The URL is read through App.instance on each call; Retrofit throws IllegalArgumentException
     * if it is not valid HTTP or its path lacks a trailing slash.
     */
    @Provides
    fun provideRetrofit(client: OkHttpClient): Retrofit =
        Retrofit.Builder().baseUrl(App.instance.getString(R.string.api_base_url)).client(client).build()
}
