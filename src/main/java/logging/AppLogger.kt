package logging

import timber.log.Timber

/**
 * The app's log, written through Timber's planted trees. Messages may carry format arguments;
 * throwables are logged with their stack trace.
 */
object AppLogger {

    val instance: AppLogger get() = this

    // Callers reach the log through this name too.
    @JvmField
    val logger: AppLogger = this

    fun tag(tag: String): AppLogger {
        Timber.tag(tag)
        return this
    }

    fun setTag(tag: String) {
        Timber.tag(tag)
    }

    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun d(t: Throwable) = Timber.d(t)

    fun info(message: String, vararg args: Any?) = Timber.i(message, *args)

    fun log(message: String, vararg args: Any?) = Timber.i(message, *args)

    fun log(t: Throwable) = Timber.i(t)

    fun logMessage(message: String) = Timber.i(message)

    fun warn(message: String, vararg args: Any?) = Timber.w(message, *args)

    fun warn(t: Throwable, message: String? = null) = Timber.w(t, message)

    fun logWarning(message: String) = Timber.w(message)

    fun error(message: String, vararg args: Any?) = Timber.e(message, *args)

    fun error(t: Throwable?) = Timber.e(t)

    fun e(t: Throwable, message: String? = null) = Timber.e(t, message)

    fun logError(t: Throwable?) = Timber.e(t)

    fun logException(t: Throwable) = Timber.e(t)

    fun report(t: Throwable) = Timber.e(t)

    // A named value that is dropped, and the event recorded in its place.
    fun reset(name: String) = Timber.w("Reset %s", name)

    fun record(event: Any) = Timber.w("%s", event)
}
