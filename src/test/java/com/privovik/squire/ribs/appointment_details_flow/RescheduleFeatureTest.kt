package com.privovik.squire.ribs.appointment_details_flow

import android.app.Application
import app.errors.Result2
import com.privovik.squire.data.features.cart.api.CartCheckoutResponse
import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.data.network.di.providers.AppointmentsApiProvider
import com.privovik.squire.data.network.di.providers.api.v3.CartApiProvider
import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature
import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature.Wish
import com.privovik.squire.ribs.home_screen.SignedInBackend
import com.privovik.stubserver.StubServer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Reschedule (job 60a): a new time first asks for the agreement prompts; once they are accepted
 * the server moves the appointment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RescheduleFeatureTest {

    @After
    fun tearDown() {
        StubServer.stop()
    }

    @Test
    fun promptsAcceptedThenTheServerMovesTheAppointment() {
        val backend = SignedInBackend()
        val zone = ZoneId.of("America/New_York")
        val day = LocalDate.now(zone).plusDays(2).with(TemporalAdjusters.next(DayOfWeek.TUESDAY))
        val id = runBlocking {
            val carts = CartApiProvider(backend.v3).get()
            val request = CartRequest(backend.customerId, "barber-2", day.atTime(10, 0).atZone(zone), listOf(CartRequest.ServiceIdRequest("svc-1")))
            val cart = (carts.createCart("shop-1", request) as Result2.Success).value
            ((carts.checkout("shop-1", cart.id, request) as Result2.Success).value as CartCheckoutResponse).items.single().appointmentId
        }
        val api = AppointmentsApiProvider(backend.legacy).get()
        val booked = api.getAppointment(id).blockingGet()
        val feature = RescheduleFeature(api)
        val events = mutableListOf<RescheduleFeature.Event2>()
        io.reactivex.Observable.wrap(feature.news).subscribe { events += it }
        val newTime = Date.from(day.atTime(14, 0).atZone(zone).toInstant())

        feature.accept(Wish.SetData(id, booked.shop!!, booked.barber!!, emptyList()))
        feature.accept(Wish.SetTime(newTime))
        feature.accept(Wish.Reschedule)
        assertTrue(events.single() is RescheduleFeature.Event2.ShowAgreementEvent)

        feature.accept(Wish.AgreePrompts)
        backend.waitFor("the reschedule") { feature.state.success || feature.state.failMessage != null }
        assertEquals(null, feature.state.failMessage)
        assertEquals(newTime, api.getAppointment(id).blockingGet().dateTime)
    }
}
