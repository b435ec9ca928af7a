package com.privovik.squire.start

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.privovik.squire.data.SquireMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 8, 9 and 73: app links given to the launcher activity; a push reaching the running app through its messaging service. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkStartTest {

    private fun open(link: String) = AppDriver { it.action = Intent.ACTION_VIEW; it.data = Uri.parse(link) }

    @Test
    fun shortLinkOpensTheBrowser() {
        val app = open("https://short.example/abc")
        repeat(5) { if (shadowOf(app.activity).peekNextStartedActivity() == null) app.settle() } // the link is resolved in the background
        val started = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started?.action)
        assertEquals("https://short.example/abc", started?.dataString)
    }

    @Test
    fun unknownLinkOpensNothing() {
        assertNull(shadowOf(open("https://host.example/somewhere/else").activity).nextStartedActivity)
    }

    @Test
    fun pushInTheForegroundShowsItsBannerWithTheTitleOfItsType() {
        val app = AppDriver()
        assertNull(app.find("notificationMessage"))
        // the system hands the push to the app's messaging service, which starts the running (single task) activity
        Robolectric.buildService(SquireMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage(mapOf("type" to "6", "message" to "Your haircut at 10:00 was cancelled", "confirmationCode" to "ABC123"))
        )
        app.newIntent(shadowOf(app.activity.application).nextStartedActivity)
        assertEquals(app.screen(), "Appointment cancelled", (app.find("notificationTitle") as TextView).text)
        assertEquals("Your haircut at 10:00 was cancelled", (app.find("notificationMessage") as TextView).text)
    }
}
