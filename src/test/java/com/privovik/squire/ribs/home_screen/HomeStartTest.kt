package com.privovik.squire.ribs.home_screen

import android.widget.TextView
import com.privovik.SquireHobokenHair.R
import com.privovik.squire.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screen's jobs from the launcher intent, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeStartTest {

    /** Home locations (job 27) and the splash (job 2): the brand's shops come from the server, and the splash leaves once they show. */
    @Test
    fun startShowsTheBrandsShopsAndTheSplashLeaves() {
        val app = AppDriver()
        assertEquals(listOf("washington", "newark"), app.views().filter { it.id == R.id.location_name }.map { (it as TextView).text.toString() }.toList())
        assertNull(app.screen(), app.find("splashLogo"))
    }
}
