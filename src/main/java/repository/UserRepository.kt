/*
 * Declares the user repository that UiModule builds and hands to LocalDataSource.
 */
package repository

class UserRepository
