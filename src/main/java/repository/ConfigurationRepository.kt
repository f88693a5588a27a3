/*
 * Holds the database, context, API service, local data source and resource provider, passed to the
 * constructor in that order by UiModule.provideConfigurationRepository.
 */
package repository

import android.content.Context
import api.ApiService
import com.milator.data.data.db.VpnDatabase
import datasource.LocalDataSource
import resources.ResourceProvider

class ConfigurationRepository(
    private val database: VpnDatabase,
    private val context: Context,
    private val apiService: ApiService,
    private val localDataSource: LocalDataSource,
    private val resourceProvider: ResourceProvider
)
