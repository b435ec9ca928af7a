package app.booking.confirm

import android.app.Activity
import android.os.Handler
import android.os.Looper
import activitytracking.ActivityTracker

/**
 * Runs [currentActivityResolved] with the current activity, or [onActivityNotFound] without one.
 * With [hasSmallDelay] the look-up waits a moment, so an activity that is just starting counts.
 */
internal fun ActivityTracker.waitForActivity(
    hasSmallDelay: Boolean,
    onActivityNotFound: () -> Any?,
    currentActivityResolved: (Activity) -> Any?,
) {
    val lookUp = Runnable { withActivityOrFallback(false, onActivityNotFound, currentActivityResolved) }
    if (hasSmallDelay) Handler(Looper.getMainLooper()).postDelayed(lookUp, 100L) else lookUp.run()
}
