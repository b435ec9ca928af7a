package com.privovik.squire.ribs.home_screen.appointments_list

import android.app.Application
import app.errors.Result2
import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.data.network.di.providers.AppointmentsApiProvider
import com.privovik.squire.data.network.di.providers.api.v3.CartApiProvider
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.ribs.home_screen.SignedInBackend
import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature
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
 * Order history (job 31): the signed-in customer's appointments from the server through the
 * appointments-list feature and the appointment repository; picking one is published for opening.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppointmentsListFeatureTest {

    @After
    fun tearDown() {
        StubServer.stop()
    }

    @Test
    fun bookedAppointmentIsListedAndSelectingItOpensIt() {
        val backend = SignedInBackend()
        val zone = ZoneId.of("America/New_York")
        val tuesday = LocalDate.now(zone).plusDays(2).with(TemporalAdjusters.next(DayOfWeek.TUESDAY))
        val booked = runBlocking {
            val carts = CartApiProvider(backend.v3).get()
            val request = CartRequest(backend.customerId, "barber-2", tuesday.atTime(10, 0).atZone(zone), listOf(CartRequest.ServiceIdRequest("svc-1")))
            val cart = (carts.createCart("shop-1", request) as Result2.Success).value
            carts.checkout("shop-1", cart.id, request)
        }
        assertEquals(true, booked is Result2.Success)

        val repository = AppointmentRepository(AppointmentsApiProvider(backend.legacy).get(), backend.customerRepository, backend.brandInfo)
        val feature = AppointmentsListFeature(repository)
        backend.waitFor("the appointments") { feature.state.isLoaded }
        assertEquals(1, feature.state.appointments.size)
        assertEquals(false, feature.state.loading)

        val news = mutableListOf<AppointmentsListFeature.News>()
        io.reactivex.Observable.wrap(feature.news).subscribe { news += it }
        val appointment = feature.state.appointments.single()
        feature.accept(AppointmentsListFeature.Wish.SelectAppointment(appointment))
        assertEquals(listOf(AppointmentsListFeature.News.SelectAppointment(appointment)), news)
    }
}
