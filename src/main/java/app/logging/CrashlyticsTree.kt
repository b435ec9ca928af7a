/*
 * Forwards Timber logs to Crashlytics, skipping VERBOSE and the uncaught-exception tag, writing
 * each message as a breadcrumb and recording errors as non-fatal exceptions.
 */
package app.logging

import android.util.Log
import com.privovik.common.logging.TimberException
import com.privovik.common.network.SquireException
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsTree(
    val crashlytics: FirebaseCrashlytics
) : timber.log.Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        if (priority != Log.VERBOSE && tag != UNCAUGHT_EXCEPTION_TAG) {
            val tag = tag ?: DEFAULT_TAG
            val enhancedMessage = "$tag: $message"
            crashlytics.log(enhancedMessage)
            // Custom error
            if (throwable == null && (priority == Log.ERROR || priority == Log.ASSERT)) {
                // Without a throwable, an ERROR or ASSERT message is still recorded by wrapping it
                // in a TimberException.
                crashlytics.recordException(TimberException(enhancedMessage))
            }

            // A NetworkException below ASSERT, even at ERROR, is only logged as a stack trace and
            // not recorded as an exception.
            if (throwable != null && priority != Log.ASSERT && throwable is SquireException.NetworkException) {
                crashlytics.log(throwable.stackTraceToString())
            } else if (throwable != null && (priority == Log.ERROR || priority == Log.ASSERT)) {
                crashlytics.recordException(throwable)
            } else if (throwable != null) {
                // Any other throwable at lower priority is kept as a stack-trace log line.
                crashlytics.log(throwable.stackTraceToString())
            }
        }
    }

    companion object {
        private const val DEFAULT_TAG = "Tag"
        private const val UNCAUGHT_EXCEPTION_TAG = "UncaughtExceptionHandle"
    }
}
