package com.privovik.squire.ribs.home_screen.main.appointments

import android.app.Application
import app.errors.Result2
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Text
import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.data.network.di.providers.AppointmentsApiProvider
import com.privovik.squire.data.network.di.providers.api.v3.CartApiProvider
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.ribs.home_screen.SignedInBackend
import com.privovik.squire.ribs.home_screen.main.appointments.feature.AppointmentsFeature
import com.privovik.stubserver.StubServer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Home appointments (job 26): the reservation loaded by its confirmation code from the server
 * shows the upcoming appointment with its time; tapping the card's button opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppointmentsFeatureTest {

    @After
    fun tearDown() {
        StubServer.stop()
    }

    @Test
    fun reservationCodeLoadsTheUpcomingAppointmentAndItsButtonOpensIt() {
        val backend = SignedInBackend()
        val zone = ZoneId.of("America/New_York")
        val tuesday = LocalDate.now(zone).plusDays(2).with(TemporalAdjusters.next(DayOfWeek.TUESDAY))
        runBlocking {
            val carts = CartApiProvider(backend.v3).get()
            val request = CartRequest(backend.customerId, "barber-2", tuesday.atTime(10, 0).atZone(zone), listOf(CartRequest.ServiceIdRequest("svc-1")))
            val cart = (carts.createCart("shop-1", request) as Result2.Success).value
            carts.checkout("shop-1", cart.id, request)
        }
        val repository = AppointmentRepository(AppointmentsApiProvider(backend.legacy).get(), backend.customerRepository, backend.brandInfo)
        val code = repository.getAllAppointments(backend.customerId).blockingGet().upcomingAppointments!!.single().confirmationCode!!

        val feature = AppointmentsFeature(repository, backend.brandInfo)
        val outputs = mutableListOf<AppointmentsFeature.Output>()
        io.reactivex.Observable.wrap(feature.news).subscribe { outputs += it }
        feature.accept(AppointmentsFeature.Wish.SetReservationCode(code))
        backend.waitFor("the reservation") { feature.state.appointments.isNotEmpty() }
        val appointment = feature.state.appointments.single()
        assertEquals("remind", feature.state.state)
        assertEquals(R.string.status_upcoming, (feature.state.statusMessage as Text.ResText).resId)

        feature.accept(AppointmentsFeature.Wish.ActionButtonClicked(appointment))
        assertEquals(AppointmentsFeature.Output.ShowAppointment(appointment), outputs.last())
    }
}
