/*
 * Forwards each activity and its window to the GesturesTracker in onActivityPreCreated, a callback
 * added in API 29, hence the NewApi suppression. createScope returns that same tracker. equals,
 * hashCode and toString depend only on the tracker, so two instances wrapping one tracker are
 * equal.
 */
package tracking

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import callbacks.ActivityLifecycleCallbacksBase
import gestures.GesturesTracker
import lifecycle.ContextCallbacks

@SuppressLint("NewApi")
internal class UserActionTrackingStrategyApi29(
    private val gesturesTracker: GesturesTracker
) : ActivityLifecycleCallbacksBase(), ContextCallbacks {

    override fun createScope(): GesturesTracker {
        return gesturesTracker
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        gesturesTracker.trackActivity(activity, activity.window)

        super.onActivityPreCreated(activity, savedInstanceState)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance is never equal to this type.
        if (javaClass != other?.javaClass) return false

        other as UserActionTrackingStrategyApi29

        if (gesturesTracker != other.gesturesTracker) return false

        return true
    }

    override fun hashCode(): Int {
        return gesturesTracker.hashCode()
    }

    override fun toString(): String {
        return "UserActionTrackingStrategyApi29($gesturesTracker)"
    }
}
