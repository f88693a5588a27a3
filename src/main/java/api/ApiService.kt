package api

/**
 * Retrofit interface of the API behind R.string.api_base_url.
 */
interface ApiService
