/*
 * Runs the whole app against the stub server and shows that the in-app review prompt opens when a
 * signed-in customer closes the thank-you screen of a second paid booking. The first booking is
 * checked out through CartApi straight on the server. The second goes through the app's booking
 * screens: barber, service, day, time, details and card. The prompt's needs-work button is then
 * checked: it starts the feedback email and dismisses the prompt.
 */
package com.privovik.squire.ribs.home_screen

import android.content.Intent
import android.view.View
import app.errors.Result2
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.start.AppDriver
import com.privovik.stubserver.StubServer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import network.CartApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.privovik.SquireHobokenHair.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The in-app review prompt from the app's start: a signed-in customer's second paid booking, closed, opens it. */
@RunWith(RobolectricTestRunner::class)
class ReviewPromptStartTest {
    @After
    fun tearDown() = StubServer.stop()

    @Test
    fun closingASecondPaidBookingOpensTheReviewPrompt() {
        val app = AppDriver()
        val customerId = app.signIn("review@example.test")
        // A first paid booking, made earlier.
        val zone = ZoneId.of("America/New_York")
        // Picks the first of the next six days whose weekday lies from Tuesday to Friday. For
        // example, from a Saturday, +1 is Sunday, +2 is Monday and +3 is Tuesday, so Tuesday is
        // chosen. The UI booking below taps this day by its day-of-month number.
        val day = (1L..6L).map { LocalDate.now(zone).plusDays(it) }.first { it.dayOfWeek in DayOfWeek.TUESDAY..DayOfWeek.FRIDAY }
        runBlocking {
            // The earlier booking is placed a week after the chosen day, away from the day the UI
            // booking uses, and carries a payment of 3400 so that it counts as paid.
            val request = CartRequest(customerId, "barber-2", day.plusWeeks(1).atTime(10, 0).atZone(zone), listOf(CartRequest.ServiceIdRequest("svc-1")),
                payments = listOf(CartRequest.PaymentRequest(amount = 3400, paymentToken = "tok_earlier")))
            val carts = SquireApp.scope.getInstance(CartApi::class.java)
            carts.checkout("shop-1", (carts.createCart("shop-1", request) as Result2.Success).value.id, request)
        }
        // The second, booked through the app.
        app.tap("Book now")
        app.waitFor("Luis")
        app.tap("Luis")
        app.tap("Skin Fade")
        app.waitFor("buttonChooseTime")
        app.tap("buttonChooseTime")
        (app.find(day.dayOfMonth.toString())!!.parent as View).performClick()
        app.settle()
        app.tap("10:00am")
        app.tap("buttonImDone")
        app.agreeToPrompts("firstNameInput")
        app.type("firstNameInput", "Ana")
        app.type("lastNameInput", "Reyes")
        app.type("phoneInput", "2015550123")
        app.scrollDown()
        app.tap("Book")
        app.fill("squireCardInput", "4242424242424242", "12/30", "123", "07302")
        app.tap("Book")
        app.waitFor("Confirmation code")
        app.tap("close") // the thank-you screen's
        // The prompt is a bottom sheet in a dialog of its own; "needs work" opens the feedback email and closes it.
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.isShowing)
        prompt.findViewById<View>(R.id.needsWorkButton).performClick()
        app.settle()
        // The feedback email is recognised by the subject extra of the next intent the activity
        // started.
        assertEquals("App feedback", shadowOf(app.activity).nextStartedActivity.getStringExtra(Intent.EXTRA_SUBJECT))
        assertFalse(prompt.isShowing)
    }
}
