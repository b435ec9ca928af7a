package com.privovik.squire.start

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import app.errors.Result2
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.data.SquireMessagingService
import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.stubserver.StubServer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.runBlocking
import network.CartApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** App links given to the launcher activity; a push reaching the running app through its messaging service. */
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

    /**
     * An appointment link the server refuses (8): signed out (401), it is taken once and the home shows; signed in (404), the
     * splash says the appointment is not found, and its Retry leads home.
     */
    @Test
    fun aRefusedAppointmentLinkLeavesTheHomeShowing() {
        var app = open("https://hoboken-hair.test/view-reservation/NOPE")
        repeat(5) { if (app.find("splashLogo") != null || app.find("buttonSignIn") == null) app.settle() } // slow machines: until the home shows
        assertNull(app.screen(), app.find("splashLogo"))
        app.signIn("refused@example.test")
        app = AppDriver(true) { it.action = Intent.ACTION_VIEW; it.data = Uri.parse("https://hoboken-hair.test/view-reservation/NOPE") }
        assertNotNull(app.screen(), app.waitFor("Appointment not found"))
        app.tap("Retry")
        repeat(5) { if (app.find("splashLogo") != null || app.find("button_menu") == null) app.settle() }
        assertNull(app.screen(), app.find("splashLogo"))
        assertNotNull(app.screen(), app.find("button_menu"))
    }

    /** A push in the foreground shows its banner, titled by its type; a tap on the banner opens the push's appointment, as a push opened at a cold start does. */
    @Test
    fun pushInTheForegroundShowsItsBannerWhichOpensItsAppointment() {
        val app = AppDriver()
        val customerId = app.signIn("push@example.test")
        val zone = ZoneId.of("America/New_York")
        val request = CartRequest(customerId, "barber-2", LocalDate.now(zone).plusDays(2).with(TemporalAdjusters.next(DayOfWeek.TUESDAY)).atTime(10, 0).atZone(zone), listOf(CartRequest.ServiceIdRequest("svc-1")))
        val carts = SquireApp.scope.getInstance(CartApi::class.java)
        runBlocking { carts.checkout("shop-1", (carts.createCart("shop-1", request) as Result2.Success).value.id, request) }
        val code = SquireApp.scope.getInstance(AppointmentRepository::class.java).getAllAppointments(customerId).blockingGet().upcomingAppointments!!.single().confirmationCode!!
        assertNull(app.find("notificationMessage"))
        // the system hands the push to the app's messaging service, which starts the running (single task) activity
        app.push(mapOf("type" to "6", "message" to "Your haircut at 10:00 was cancelled", "confirmationCode" to code))
        assertEquals(app.screen(), "Appointment cancelled", (app.find("notificationTitle") as TextView).text)
        assertEquals("Your haircut at 10:00 was cancelled", (app.find("notificationMessage") as TextView).text)
        assertNull(app.find("rib_booking_details"))
        app.tap("notificationMessage")
        assertNotNull(app.screen(), app.waitFor("rib_booking_details"))
        // a link to it, tapped in another app while the app runs signed in (8), opens it too
        val id = SquireApp.scope.getInstance(AppointmentRepository::class.java).getAllAppointments(customerId).blockingGet().upcomingAppointments!!.single().id
        app.back()
        assertNull(app.find("rib_booking_details"))
        app.open(Uri.parse("https://hoboken-hair.test/view-reservation/$id"))
        assertNotNull(app.screen(), app.waitFor("rib_booking_details"))
        app.back()
        app.open(Uri.parse("https://hoboken-hair.test/view-reservation/NOPE")) // one the server doesn't know
        assertNotNull(app.screen(), app.waitFor("Appointment not found"))
        // a push opened while the app is not running: its extras start the app, which opens its appointment
        val cold = AppDriver(true) { it.putExtra("isNotification", true); it.putExtra("type", 3); it.putExtra("appointmentId", id) }
        assertNotNull(cold.screen(), cold.waitFor("rib_booking_details"))
    }

    /** Push messaging (73): a new token, handed by the system to the messaging service, reaches the server for the signed-in customer. */
    @Test
    fun aNewPushTokenReachesTheServer() {
        val app = AppDriver()
        val customerId = app.signIn("token@example.test")
        Robolectric.buildService(SquireMessagingService::class.java).create().get().onNewToken("fcm-token-new")
        repeat(5) { if ("fcm-token-new" !in StubServer.deviceTokens(customerId)) app.settle() }
        assertTrue(StubServer.deviceTokens(customerId).toString(), "fcm-token-new" in StubServer.deviceTokens(customerId))
    }
}
