package com.privovik.squire.screens.booking_flow_v3.booking

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.privovik.squire.start.AppDriver
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId

/** The booking flow's first steps, from the home screen's shops as a new user reaches them. */
@RunWith(RobolectricTestRunner::class)
class BookingFromStartTest {

    /** Book now opens the booking at that shop; its barbers, then the barber's services, come from the server. */
    @Test
    fun bookNowChoosesABarberThenAService() {
        val app = AppDriver()
        app.tap("Book now") // the last shop listed: Jersey City
        assertNotNull(app.screen(), app.waitFor("Choose a barber"))
        app.waitFor("Luis") // the barbers load
        assertNotNull(app.screen(), app.views().firstOrNull { it is TextView && it.text.toString() == "LO" }) // Luis Ortega's initials on his avatar
        // each barber's next free time, from the server's answer (Luis works six days a week)
        assertNotNull(app.screen(), app.views().firstOrNull { it is TextView && it.text.startsWith("Available ") })
        app.tap("Luis")
        assertNotNull(app.screen(), app.waitFor("Choose a service"))
        assertNotNull(app.screen(), app.waitFor("Luis Ortega")) // the order's barber, in the cart
        // the toolbar's title sits beside the back chevron, not over it
        assertTrue(app.screen(), app.find("Choose a service")!!.left >= app.find("chevron_button")!!.right)
        app.tap("Skin Fade")
        assertNull(app.screen(), app.find("Something went wrong")) // no error alert (it shows for four seconds)
        // the first choice reaches the flow 750 ms later (a real delay on the IO dispatcher): a warm JVM settles sooner
        app.waitFor("mainServiceContainer")
        assertNotNull(app.screen(), app.waitFor("mainServiceContainer"))
        assertNotNull(app.screen(), app.waitFor("Choose a time"))
    }

    /** Book now at the first shop listed, Hoboken, until its barber [name] shows. */
    private fun hobokenBarbers(name: String): AppDriver {
        val app = AppDriver()
        app.views().first { it is TextView && it.text.toString() == "Book now" }.performClick()
        app.settle()
        app.waitFor(name)
        return app
    }

    /** A private barber's unlock sheet refuses a wrong access code and takes the right one. */
    @Test
    fun aPrivateBarberIsUnlockedWithItsCode() {
        val app = hobokenBarbers("Theo") // Theo is private
        app.tap("Theo")
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        fun info() = app.views(sheet).filterIsInstance<TextView>().first { it.id == com.privovik.SquireHobokenHair.R.id.codeInputInfo }.text.toString()
        fun unlock(code: String) {
            app.views(sheet).filterIsInstance<EditText>().first().setText(code)
            app.views(sheet).filterIsInstance<Button>().last().performClick()
            app.settle()
            repeat(10) { if (info() == "Checking the code\u2026") app.settle() } // the check takes two seconds at least
        }
        unlock("1111")
        assertEquals("That code is not right. Try again", info())
        unlock("4321")
        assertEquals("Unlocked", info())
        // the sheet closes and Theo, unlocked, is the order's barber: the services step opens
        assertNotNull(app.screen(), app.waitFor("Choose a service"))
    }

    /** A barber with Instagram photos has an info button; their info sheet shows the photos and opens their Instagram. */
    @Test
    fun aBarbersInfoButtonOpensTheirInfoSheet() {
        val app = hobokenBarbers("Marco") // Marco posts photos
        app.tap("barberInfo")
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertNotNull(app.screen(), app.views(sheet).firstOrNull { it is TextView && it.text.toString() == "Marco Rossi" })
        assertEquals(2, app.views(sheet).count { app.idName(it) == "imageShimmerLayout" }) // the server's two photos
        app.views(sheet).first { app.idName(it) == "instagramButton" }.performClick()
        app.settle()
        assertEquals("https://instagram.com/_u/marcocuts", shadowOf(app.activity).nextStartedActivity?.dataString)
        app.views(sheet).first { app.idName(it) == "closeButton" }.performClick() // its close closes it, and only it
        app.settle()
        assertTrue(app.screen(), ShadowDialog.getLatestDialog()?.isShowing != true && app.find("Something went wrong") == null)
        assertNotNull(app.screen(), app.find("Choose a barber"))
    }

    /** A barber chosen anew after a cart with another is the order's barber; the cart prices and names them. */
    @Test
    fun aBarberChosenAnewReplacesTheLastCartsBarber() {
        val app = hobokenBarbers("Dana")
        // a day ahead, in the week strip, on which Dana works at 10:00 and Marco at noon
        val day = (1L..6L).map { LocalDate.now(ZoneId.of("America/New_York")).plusDays(it) }.first { it.dayOfWeek in DayOfWeek.TUESDAY..DayOfWeek.FRIDAY }
        fun book(barber: String, time: String) {
            app.tap(barber)
            app.tap("Haircut")
            app.waitFor("buttonChooseTime")
            app.tap("buttonChooseTime")
            app.tap(day.dayOfMonth.toString())
            app.tap(time)
        }
        book("Dana", "10:00am")
        assertNotNull(app.screen(), app.waitFor("\$51.65")) // Dana's $40 haircut, 20 % tip and tax, from the cart
        app.back()
        app.back()
        book("Marco", "12:00pm")
        assertNotNull(app.screen(), app.waitFor("\$57.98")) // Marco's $45 haircut
        assertNotNull(app.screen(), app.find("Marco Rossi"))
    }
}
