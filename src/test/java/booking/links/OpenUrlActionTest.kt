/*
 * Checks that opening a shop booking link uses the activity the tracker holds. withActivity hands
 * that activity to the OpenUrlAction, and the booking helper starts a VIEW intent for the URL. The
 * intent is read from that same activity's shadow.
 */
package booking.links

import android.app.Activity
import android.app.Application
import activitytracking.ActivityTracker
import com.privovik.squire.ribs.booking_flow.booking.tools.LocationBookingHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OpenUrlActionTest {

    @Test
    fun shopBookingLinkOpensInTheCurrentActivity() {
        val tracker = ActivityTracker(RuntimeEnvironment.getApplication() as Application)
        // The tracker already exists when this activity is built, and the started intent is looked
        // up on this activity, so the action must have used it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val helper = LocationBookingHelper(tracker)

        ActivityTracker.withActivity(tracker, OpenUrlAction(helper, "https://shop.example/book"))

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("android.intent.action.VIEW", intent.action)
        assertEquals("https://shop.example/book", intent.dataString)
    }
}
