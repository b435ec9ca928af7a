/*
 * Opens the app from an appointment's confirmation link and checks the details screen against the
 * server's record. The lambda handed to the driver receives the launching intent. It books a
 * haircut through the cart API and reads the appointment's confirmation code. It then removes the
 * stored token and sets the link as the intent's data. The assertions read the shown texts by view
 * id and check that Close sits above the scroll area.
 */
package com.privovik.squire.ribs.appointment_details_flow

import android.net.Uri
import android.widget.TextView
import app.errors.Result2
import com.privovik.squire.data.features.cart.api.CartCheckoutResponse
import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.data.network.di.providers.AppointmentsApiProvider
import com.privovik.squire.data.network.di.providers.api.v3.CartApiProvider
import com.privovik.squire.ribs.home_screen.SignedInBackend
import com.privovik.squire.start.AppDriver
import com.privovik.stubserver.StubServer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The appointment details flow from the app's start, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppointmentDetailsJobsTest {

    @After
    fun tearDown() {
        // Stopped after the test, even on failure.
        StubServer.stop()
    }

    /**
     * A customer who booked a haircut next week opens its confirmation link in the app, signed out;
     * the appointment's details open over the home screen as the server holds them.
     */
    @Test
    fun confirmationLinkOpensTheAppointmentsDetails() {
        // Assigned inside the driver's lambda and read after it returns, hence lateinit.
        lateinit var code: String
        val app = AppDriver { intent ->
            val backend = SignedInBackend()
            val zone = ZoneId.of("America/New_York")
            // Two days on, then the next Tuesday strictly after that, so the day is always a
            // future Tuesday 3 to 9 days out. For example, a Monday becomes Wednesday, then the
            // Tuesday 8 days out.
            val day = LocalDate.now(zone).plusDays(2).with(TemporalAdjusters.next(DayOfWeek.TUESDAY))
            val id = runBlocking {
                val carts = CartApiProvider(backend.v3).get()
                val request = CartRequest(backend.customerId, "barber-2", day.atTime(10, 0).atZone(zone), listOf(CartRequest.ServiceIdRequest("svc-1")))
                // The cart must exist before checkout. Checkout's items hold the new appointment
                // id, and single() fails unless there is exactly one item.
                val cart = (carts.createCart("shop-1", request) as Result2.Success).value
                ((carts.checkout("shop-1", cart.id, request) as Result2.Success).value as CartCheckoutResponse).items.single().appointmentId
            }
            // The code is read from the legacy appointments API. The link is built from it, and
            // the screen must show the same value.
            code = AppointmentsApiProvider(backend.legacy).get().getAppointment(id).blockingGet().confirmationCode!!
            // commit() writes at once, so the removed "token" entry is gone before the app reads
            // its preferences.
            backend.prefs.edit().remove("token").commit()
            intent.data = Uri.parse("https://squire.example/appointment-confirmation/$code")
        }
        // Yields null for a missing view or one that is not a TextView, so an absent field fails
        // an equality check instead of throwing.
        fun text(id: String) = (app.find(id) as? TextView)?.text?.toString()
        // Whatever app.screen() returns becomes JUnit's failure message, so a mismatch reports
        // what was on screen.
        assertEquals(app.screen(), code, text("confirmation_value"))
        assertEquals("Hoboken Washington St", text("shop_name"))
        assertEquals("Haircut", text("service"))
        assertEquals("$51.65", text("total"))
        // the details scroll under their Close, not behind it
        assertTrue(app.screen(), app.find("close")!!.bottom <= app.find("scroll_view")!!.top)
    }
}
