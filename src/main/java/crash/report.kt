package crash

import android.app.Activity
import timber.log.Timber

/**
 * The process's crash reporter: the first get() installs it as the default uncaught-exception
 * handler. It logs the crash, then hands it to the handler that was there before.
 */
class report private constructor(private val previous: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Timber.tag("crash").e(throwable, "Uncaught exception in %s", thread.name)
        previous?.uncaughtException(thread, throwable)
    }

    companion object {
        private var instance: report? = null

        @Synchronized
        fun get(activity: Activity): report {
            return instance ?: report(Thread.getDefaultUncaughtExceptionHandler()).also {
                Thread.setDefaultUncaughtExceptionHandler(it)
                instance = it
            }
        }
    }
}
