package com.privovik.squire.ribs.appointment_details_flow

import android.app.Application
import app.appointment.details2.AppointmentDetailsStore
import app.appointment.details2.AppointmentDetailsStore.Wish
import app.auth.effects.FirebaseMessagingHelper
import app.errors.Result2
import app.errors3.ErrorView
import app.errors3.LatestEventFlow
import app.ui.factory.DefaultViewFactory
import com.privovik.common.analytics.implementations.FullstoryAnalytics
import com.privovik.common.analytics.implementations.LogcatAnalytics
import com.privovik.entities.Appointment
import com.privovik.resources.Text
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.features.cart.api.CartCheckoutResponse
import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.data.network.di.providers.AppointmentsApiProvider
import com.privovik.squire.data.network.di.providers.GsonProvider
import com.privovik.squire.data.network.di.providers.SharedPreferencesAuthTokenStorage
import com.privovik.squire.data.network.di.providers.SignInApiProvider
import com.privovik.squire.data.network.di.providers.api.v3.CartApiProvider
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.ribs.home_screen.SignedInBackend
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
 * Appointment details (job 56): the details store, signed in, loads the booked appointment from the
 * server and removes its promo code there (cancel, job 57, is tested from the start).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppointmentDetailsCancelTest {

    private lateinit var backend: SignedInBackend
    private lateinit var repository: AppointmentRepository

    @After
    fun tearDown() {
        StubServer.stop()
    }

    /** Books a haircut next week with [promo] and opens the details store on its id, as the root does. */
    private fun openBooked(promo: String? = null): AppointmentDetailsStore {
        backend = SignedInBackend()
        val zone = ZoneId.of("America/New_York")
        val day = LocalDate.now(zone).plusDays(2).with(TemporalAdjusters.next(DayOfWeek.TUESDAY))
        val id = runBlocking {
            val carts = CartApiProvider(backend.v3).get()
            val request = CartRequest(backend.customerId, "barber-2", day.atTime(10, 0).atZone(zone), listOf(CartRequest.ServiceIdRequest("svc-1")), promo = promo)
            val cart = (carts.createCart("shop-1", request) as Result2.Success).value
            ((carts.checkout("shop-1", cart.id, request) as Result2.Success).value as CartCheckoutResponse).items.single().appointmentId
        }
        repository = AppointmentRepository(AppointmentsApiProvider(backend.legacy).get(), backend.customerRepository, backend.brandInfo)
        val auth = AuthorizationFeature(
            SharedPreferencesAuthTokenStorage(backend.prefs), backend.prefs, backend.customerRepository, SignInApiProvider(backend.legacy).get(),
            LogcatAnalytics(), FullstoryAnalytics(), GsonProvider().get(), FirebaseMessagingHelper(), DefaultViewFactory(), LatestEventFlow()
        )
        backend.waitFor("the session") { auth.state.featureState is AuthorizationFeature.State.FeatureState.SignedInState }
        val errors = object : ErrorView {
            override fun showErrorText(errorText: Text) {}
            override fun showErrorResId(errorResId: Int) {}
        }
        val store = AppointmentDetailsStore(Appointment(id = id), repository, backend.customerRepository, errors, ErrorDelegate(), auth)
        store.accept(Wish.SetAuthState(true))
        backend.waitFor("the appointment") { store.state.appointment?.shopId == "shop-1" && !store.state.isLoading }
        return store
    }

    @Test
    fun loadedFromTheServerAndItsPromoRemovedThere() {
        val store = openBooked(promo = "WELCOME10")
        assertEquals(400L, store.state.appointment!!.promoTotal)

        store.accept(Wish.RemovePromo)
        backend.waitFor("the promo removed") { !store.state.isLoading && store.state.appointment!!.promoTotal == 0L }
        assertEquals(0L, repository.getAppointment(store.state.appointment!!.id).blockingGet().promoTotal)
    }
}
