package com.privovik.squire.start

import android.content.Intent
import android.net.Uri
import com.privovik.squire.android.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 8 and 9: app links given to the launcher activity; a push's intent reaching the running app. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkStartTest {

    private fun open(link: String) = AppDriver { it.action = Intent.ACTION_VIEW; it.data = Uri.parse(link) }

    @Test
    fun shortLinkOpensTheBrowser() {
        val started = shadowOf(open("https://short.example/abc").activity).nextStartedActivity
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
        app.newIntent(Intent(app.activity, MainActivity::class.java).putExtra("isNotification", true).putExtra("type", 6)
            .putExtra("message", "Your haircut at 10:00 was cancelled").putExtra("confirmationCode", "ABC123"))
        assertEquals(app.screen(), "Appointment cancelled", (app.find("notificationTitle") as android.widget.TextView).text)
        assertEquals("Your haircut at 10:00 was cancelled", (app.find("notificationMessage") as android.widget.TextView).text)
    }
}
