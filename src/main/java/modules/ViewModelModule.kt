/*
 * Builds a Retrofit on the server_base_url string resource, read through App.instance at call
 * time, with the injected OkHttpClient. It also makes a ServerApi proxy from whichever Retrofit it
 * is given.
 */
package modules

import api.ServerApi
import com.milator.android.App
import com.milator.androidx.R
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class ViewModelModule {
    @Provides
    fun provideServerApi(retrofit: Retrofit): ServerApi = retrofit.create(ServerApi::class.java)

    @Provides
    fun provideServiceRetrofit(client: OkHttpClient): Retrofit =
        Retrofit.Builder().baseUrl(App.instance.getString(R.string.server_base_url)).client(client).build()
}
