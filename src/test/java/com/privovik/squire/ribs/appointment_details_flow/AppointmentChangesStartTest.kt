package com.privovik.squire.ribs.appointment_details_flow

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.errors.Result2
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.data.features.cart.api.CartCheckoutResponse
import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.data.network.apis.AppointmentsApi
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.start.AppDriver
import com.privovik.stubserver.StubServer
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Text
import com.privovik.squire.android.main.MainActivity
import dialog.DialogState
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import network.CartApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick

/**
 * Changing a booked appointment from the app's start: signed in by the emailed code, a haircut booked for the
 * customer on the server stand-in, its details opened from the drawer's Order history.
 */
@RunWith(RobolectricTestRunner::class)
class AppointmentChangesStartTest {

    private lateinit var app: AppDriver
    private lateinit var id: String
    private val zone = ZoneId.of("America/New_York")
    private val day = LocalDate.now(zone).plusDays(2).with(TemporalAdjusters.next(DayOfWeek.TUESDAY))

    @After
    fun tearDown() {
        StubServer.stop()
        Toothpick.reset()
    }

    /** [change] runs once the order history shows it, before its details open. */
    private fun openBooked(promo: String? = null, shop: String = "shop-1", barber: String = "barber-2", service: String = "svc-1", row: String = "Haircut with Dana K.", change: () -> Unit = {}) {
        app = AppDriver()
        val customerId = app.signIn("details@example.test")
        val request = CartRequest(customerId, barber, day.atTime(10, 0).atZone(zone), listOf(CartRequest.ServiceIdRequest(service)), promo = promo)
        val carts = SquireApp.scope.getInstance(CartApi::class.java)
        id = runBlocking {
            val checkout = carts.checkout(shop, (carts.createCart(shop, request) as Result2.Success).value.id, request)
            ((checkout as Result2.Success).value as CartCheckoutResponse).items.single().appointmentId
        }
        app.tap("button_menu")
        app.tap("menuAppointments")
        change()
        click(row)
    }

    /** A finger's tap at the view's place in the window: the view drawn on top there takes it. */
    private fun touch(key: String) {
        val view = app.find(key)!!
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        app.settle()
    }

    /** Taps the row that holds [text] (a list item takes the clicks, not its label). */
    private fun click(text: String) {
        generateSequence(app.find(text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        app.settle()
    }

    private fun text(id: String) = app.views().filter { app.idName(it) == id }.filterIsInstance<TextView>().last().text.toString()
    private fun onServer() = SquireApp.scope.getInstance(AppointmentRepository::class.java).getAppointment(id).blockingGet()

    /** Cancel, confirmed, is cancelled on the server; the details and the order history show it cancelled. */
    @Test
    fun cancelConfirmedIsCancelledOnTheServer() {
        openBooked()
        app.tap("cancel")
        app.tap("cancel_yes")
        assertEquals("Appointment cancelled", text("shop_address"))
        assertTrue(onServer().isCancelled)
        app.tap("close")
        assertEquals("Your last appointment", text("text_status")) // the home shows it gone
        app.back() // the details closed onto the order history; it closes onto the home
        app.tap("button_menu")
        app.tap("menuAppointments")
        assertEquals("Cancelled", text("time"))
    }

    /** A tip picked and Done is applied on the server, one picked and left by back is not; an empty custom tip is refused with the code's error; a custom $5 is applied. */
    @Test
    fun anEmptyCustomTipIsRefusedAndACustomOneApplied() {
        openBooked()
        val booked = onServer().tipAmount
        app.tap("tip")
        app.tap("25%")
        app.back() // leaves the sheet as its close button does: nothing is sent
        assertEquals(app.screen(), null, app.find("apply_button"))
        assertEquals(booked, onServer().tipAmount)

        app.tap("tip")
        app.tap("25%")
        app.tap("apply_button") // Done
        assertEquals(1000L, onServer().tipAmount)
        assertEquals("$10.00", text("tip"))

        app.tap("tip")
        app.tap("tipCustom") // the field left empty: the preselected tier's amount is not carried into Custom
        app.tap("apply_button")
        assertEquals(Text.ResText(R.string.tips_custom_empty), ((app.activity as MainActivity).router.stateFlow.value as DialogState.Show).text)
        assertEquals(1000L, onServer().tipAmount)

        app.type("custom_tip_input", "5")
        assertTrue(app.screen(), app.aboveKeyboard("custom_tip_input") && app.aboveKeyboard("apply_button")) // the sheet scrolls in the room left
        app.tap("apply_button")
        assertEquals("$5.00", text("tip"))
        assertEquals(500L, onServer().tipAmount)
    }

    /** An unknown promo code shows the server's error (typed upper-cased); a valid one is applied. */
    @Test
    fun anUnknownPromoCodeShowsTheServersErrorAndAValidOneIsApplied() {
        openBooked()
        app.tap("add_promo_code")
        app.type("code_input", "nope")
        app.tap("apply")
        assertEquals("NOPE", text("input"))
        assertEquals("This promo code is not valid", text("error")) // the server's message, not the HTTP error

        app.type("code_input", "welcome10")
        app.tap("apply")
        assertEquals("- $4", text("promo_code"))
        assertEquals(400L, onServer().promoTotal)
    }

    /** A promo code applied at booking is removed through the details' own control, on the server too. */
    @Test
    fun anAppliedPromoIsRemovedFromTheDetails() {
        openBooked(promo = "WELCOME10")
        assertEquals("- $4", text("promo_code"))
        app.tap("promo_code")
        assertEquals(0L, onServer().promoTotal)
        assertEquals("Add promo code", text("add_promo_code")) // the details show the promo gone
    }

    /** The details re-read the appointment from the server: a tip changed there since the list loaded shows. */
    @Test
    fun theDetailsShowTheAppointmentAsTheServerHoldsIt() {
        openBooked { SquireApp.scope.getInstance(AppointmentsApi::class.java).updateAppointment(id, mapOf("tipAmount" to 300)).blockingGet() }
        app.waitFor("$3.00") // the details' own read answers after they show the list's copy
        assertEquals("$3.00", text("tip"))
        app.tap("close")
        assertEquals(app.screen(), null, app.find("rib_booking_details")) // the details' Close closes them
    }

    /** Book again, on a cancelled appointment, starts a booking with its shop, barber and service. */
    @Test
    fun bookAgainStartsABookingWithTheSameShopBarberAndService() {
        openBooked()
        app.tap("cancel")
        app.tap("cancel_yes")
        app.tap("rebook")
        assertEquals("Hoboken Washington St", text("shopName"))
        assertEquals("Dana Kim", text("barberName"))
        assertTrue(app.screen(), app.views().any { it is TextView && it.text.toString() == "Haircut" })
        assertTrue(app.screen(), app.find("timesContent") != null) // Choose a time, under the cart
        app.back() // system back steps back from it, as the toolbar's arrow does
        assertEquals(app.screen(), null, app.find("timesContent"))
    }

    /** As the user does it at the README's adults-only shop: a new time, Reschedule, both prompts agreed (the adults one first), moves the appointment on the server. */
    @Test
    fun aNewTimeWithThePromptsAgreedMovesTheAppointment() {
        openBooked(shop = "shop-2", barber = "barber-4", service = "svc-4", row = "Skin Fade with Luis O.")
        fun at(time: String) = day.format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US)) + " at " + time
        assertEquals(at("10:00 AM"), text("time")) // the details' Time row gives the day too
        app.tap("reschedule")
        app.tap(day.dayOfMonth.toString())
        app.tap("2:00pm") // as a finger does: the time's row takes the tap
        touch("button_reschedule") // drawn above the sheet, as the prompts' Agree below
        assertEquals("Adults only", text("promptTitle"))
        touch("promptAgree")
        touch("promptAgree") // the cancellation policy
        repeat(5) { if (app.find("promptAgree") != null || app.find("button_reschedule") != null) app.settle() }
        assertEquals(Date.from(day.atTime(14, 0).atZone(zone).toInstant()), onServer().dateTime)
        assertEquals(at("2:00 PM"), text("time")) // the details stay, showing the new time
        app.tap("close")
        assertEquals("Upcoming: " + at("2:00 PM"), text("text_status")) // the home shows the moved appointment
    }
}
