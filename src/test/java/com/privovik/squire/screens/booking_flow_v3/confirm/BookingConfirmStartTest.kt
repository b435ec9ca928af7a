package com.privovik.squire.screens.booking_flow_v3.confirm

import android.view.View
import android.widget.TextView
import com.privovik.squire.start.AppDriver
import com.privovik.stubserver.StubServer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The end of the booking from the app's start, signed in by the emailed code: Book now at Jersey City, Luis, a skin
 * fade and a time go into the cart; then the shop's prompts, the confirm screen and the booking itself.
 */
@RunWith(RobolectricTestRunner::class)
class BookingConfirmStartTest {
    @After
    fun tearDown() = StubServer.stop()

    // A day ahead, in the week the calendar shows, on which Luis (barber-4) works 10:00-18:00.
    private val day = (1L..6L).map { LocalDate.now(ZoneId.of("America/New_York")).plusDays(it) }
        .first { it.dayOfWeek in DayOfWeek.TUESDAY..DayOfWeek.FRIDAY }

    private fun AppDriver.text(id: String) = (waitFor(id) as TextView).text.toString()

    /** Signed in, the order in the cart: the shop's barber, service and a time, through their steps. */
    private fun cart(): Pair<AppDriver, String> {
        val app = AppDriver()
        val customerId = app.signIn("book@example.test")
        app.tap("Book now") // the last shop listed: Jersey City
        repeat(5) { if (app.find("Luis") == null) app.settle() }
        app.tap("Luis")
        app.tap("Skin Fade")
        repeat(5) { if (app.find("buttonChooseTime") == null) app.settle() }
        app.tap("buttonChooseTime")
        (app.find(day.dayOfMonth.toString())!!.parent as View).performClick() // the day's cell
        app.settle()
        app.tap("10:00am")
        return app to customerId
    }

    /**
     * Jobs 45, 47, 48, 49, 52 and 54: a tip tapped in the cart reprices the order; the prompts answered, the confirm
     * screen takes the customer's name and phone; Book asks for a card, whose token books the appointment on the
     * server; the thank-you screen shows its confirmation code.
     */
    @Test
    fun aTipRepricesAndTheOrderIsBookedWithANewCard() {
        val (app, customerId) = cart()
        assertEquals("$47.98", app.text("totalPrice"))
        app.tap("20%")

        app.tap("buttonImDone")
        repeat(4) { app.tap("agree") } // age, cancellation, phone and email consent
        assertEquals(app.screen(), "240 Newark Ave, Suite 2, Jersey City, NJ 07302", app.text("shopAddress"))
        app.type("firstNameInput", "Ana")
        app.type("lastNameInput", "Reyes")
        app.type("phoneInput", "2015550123")
        app.scrollDown()
        assertNotNull(app.screen(), app.find("$56.98")) // the order repriced with a 20% tip on $45: $9
        app.tap("Book")
        assertNotNull(app.screen(), app.find("Card details"))
        app.fill("squireCardInput", "4242424242424242", "12/30", "123", "07302")
        app.tap("Book")
        repeat(5) { if (StubServer.confirmations(customerId).isEmpty() || app.find("Confirmation code") == null) app.settle() }
        val code = StubServer.confirmations(customerId).single()
        assertNotNull(app.screen(), app.find(code))
    }
}
