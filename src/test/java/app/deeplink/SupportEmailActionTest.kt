/*
 * Checks that the support email action hands the mail to an email app, addresses it to the support
 * address resource, and writes a text that starts with the app name and ends with the version
 * string it was given. The email creator works through an activity tracker built on the test
 * application. The Robolectric activity set up afterwards is the one passed to the action, and its
 * shadow records the intent that was started.
 */
package app.deeplink

import android.app.Activity
import android.app.Application
import android.content.Intent
import activitytracking.ActivityTracker
import com.privovik.common.external.EmailCreator
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Help: the support email goes to an email app, addressed to support, with the app's
 * name and version in its text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportEmailActionTest {

    @Test
    fun supportEmailIsComposedForAnEmailApp() {
        val app = RuntimeEnvironment.getApplication()
        val emailCreator = EmailCreator(ActivityTracker(app))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // The second argument is the version text, which the assertion on the email text expects
        // at the very end.
        SupportEmailAction(emailCreator, "42").invoke(activity)

        val email = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // A SENDTO intent whose data is a bare "mailto:" URI is answered only by mail handlers;
        // the recipients travel separately in EXTRA_EMAIL as a string array.
        assertEquals("mailto:", email.dataString)
        assertArrayEquals(arrayOf(app.getString(com.privovik.SquireHobokenHair.R.string.support_email_address)), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        val text = email.getStringExtra(Intent.EXTRA_TEXT)!!
        // Passing the text as the assertion message prints the whole email body when the start or
        // end check fails.
        assertTrue(text, text.startsWith(app.getString(com.privovik.SquireHobokenHair.R.string.name)) && text.endsWith("42"))
    }
}
