package api

/**
 * Retrofit interface of the server behind R.string.server_base_url.
 */
interface ServerApi
