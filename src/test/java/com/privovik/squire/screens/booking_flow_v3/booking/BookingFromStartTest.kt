package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.start.AppDriver
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The booking flow's first steps, from the home screen's shops as a new user reaches them. */
@RunWith(RobolectricTestRunner::class)
class BookingFromStartTest {

    /** Jobs 34, 39 and 42: Book now opens the booking at that shop; its barbers, then the barber's services, come from the server. */
    @Test
    fun bookNowChoosesABarberThenAService() {
        val app = AppDriver()
        app.tap("Book now") // the last shop listed: Jersey City
        assertNotNull(app.screen(), app.find("Choose a barber"))
        repeat(5) { if (app.find("Luis") == null) app.settle() } // the barbers load
        app.tap("Luis")
        assertNotNull(app.screen(), app.find("Choose a service"))
        assertNotNull(app.screen(), app.find("Luis Ortega")) // the order's barber, in the cart
        app.tap("Skin Fade")
        assertNotNull(app.screen(), app.find("mainServiceContainer"))
        assertNotNull(app.screen(), app.find("Choose a time"))
    }
}
