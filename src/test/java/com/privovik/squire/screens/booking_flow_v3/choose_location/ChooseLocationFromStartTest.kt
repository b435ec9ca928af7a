package com.privovik.squire.screens.booking_flow_v3.choose_location

import android.content.Intent
import android.net.Uri
import app.errors.Result2
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.data.features.cart.api.CartCheckoutResponse
import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.data.network.apis.AppointmentsApi
import com.privovik.squire.start.AppDriver
import com.privovik.stubserver.StubServer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.runBlocking
import network.CartApi
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The booking flow's location step, from the signed-in home's Book now (no shop chosen yet). */
@RunWith(RobolectricTestRunner::class)
class ChooseLocationFromStartTest {

    private lateinit var app: AppDriver

    @After
    fun tearDown() = StubServer.stop()

    /** Signed in by the mailed code, with a haircut booked; its confirmation link shows the home's appointments and their Book now. */
    private fun openChooseLocation() {
        app = AppDriver()
        val id = app.signIn("book@example.test")
        val zone = ZoneId.of("America/New_York")
        val time = LocalDate.now(zone).plusDays(2).with(TemporalAdjusters.next(DayOfWeek.TUESDAY)).atTime(10, 0).atZone(zone)
        val appointmentId = runBlocking {
            val carts = SquireApp.scope.getInstance(CartApi::class.java)
            val request = CartRequest(id, "barber-2", time, listOf(CartRequest.ServiceIdRequest("svc-1")))
            val cart = (carts.createCart("shop-1", request) as Result2.Success).value
            ((carts.checkout("shop-1", cart.id, request) as Result2.Success).value as CartCheckoutResponse).items.single().appointmentId
        }
        val code = SquireApp.scope.getInstance(AppointmentsApi::class.java).getAppointment(appointmentId).blockingGet().confirmationCode
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://squire.example/appointment-confirmation/$code")))
        app.back() // the details close over the home's upcoming appointment
        app.tap("button_book")
        assertNotNull(app.screen(), app.find("Choose a location"))
    }

    /** Job 35: the brand's shops from the server; picking one goes on to its barbers. */
    @Test
    fun theChosenShopsBarbersFollow() {
        openChooseLocation()
        assertNotNull(app.screen(), app.find("washington"))
        app.tap("newark")
        assertNotNull(app.screen(), app.find("Choose a barber"))
        assertNotNull(app.screen(), app.find("Jersey City Newark Ave"))
    }

    /** Job 38: a shop's info opens its about sheet; choosing the shop there goes on to its barbers. */
    @Test
    fun aShopsAboutSheetChoosesIt() {
        openChooseLocation()
        app.views().last { app.idName(it) == "locationInfo" }.performClick() // newark's
        app.settle()
        assertNotNull(app.screen(), app.find("Choose newark"))
        app.tap("actionChooseLocation")
        assertNotNull(app.screen(), app.find("Choose a barber"))
        assertNotNull(app.screen(), app.find("Jersey City Newark Ave"))
    }
}
