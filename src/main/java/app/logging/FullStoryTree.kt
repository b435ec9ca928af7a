/*
 * Sends Timber logs above DEBUG to FullStory, mapping each Android priority to a FullStory level,
 * unless the tag is SKIP_LOG.
 */
package app.logging

import android.util.Log
import com.fullstory.FS

class FullStoryTree : timber.log.Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        if (priority != Log.VERBOSE && priority != Log.DEBUG && tag != SKIP_LOG_TAG) {
            // With a null tag the message begins with a space.
            val tag = tag ?: ""
            val enhancedMessage = "$tag $message"
            FS.log(when (priority) {
                Log.VERBOSE -> FS.LogLevel.LOG
                Log.DEBUG -> FS.LogLevel.DEBUG
                Log.ERROR -> FS.LogLevel.ERROR
                Log.WARN -> FS.LogLevel.WARN
                // ASSERT is sent at ERROR, the highest level used here.
                Log.ASSERT -> FS.LogLevel.ERROR
                Log.INFO -> FS.LogLevel.INFO
                else -> FS.LogLevel.DEBUG
            }, enhancedMessage)

            // The stack trace goes as a second ERROR entry whatever the message's priority.
            if (throwable != null) {
                FS.log(FS.LogLevel.ERROR, throwable.stackTraceToString())
            }
        }
    }

    companion object {
        private const val SKIP_LOG_TAG = "SKIP_LOG"
    }
}
