package datasource

import repository.UserRepository

class LocalDataSource(private val userRepository: UserRepository)
