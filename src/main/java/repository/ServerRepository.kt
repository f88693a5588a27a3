/*
 * Wraps the ServerApi that UiModule.provideServerRepository passes to its constructor.
 */
package repository

import api.ServerApi

class ServerRepository(private val serverApi: ServerApi)
