package logging

import timber.log.Timber

class Logger {
    companion object {
        fun log(message: String) {
            Timber.tag("VPN").d(message)
        }
    }
}
