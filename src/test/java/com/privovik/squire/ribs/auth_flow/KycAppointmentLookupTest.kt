package com.privovik.squire.ribs.auth_flow

import android.app.Application
import app.errors.Result2
import app.errors3.ErrorView
import com.privovik.resources.Text
import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.data.network.di.providers.AppointmentsApiProvider
import com.privovik.squire.data.network.di.providers.api.v3.CartApiProvider
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature.ValriNixFeature
import com.privovik.squire.ribs.home_screen.SignedInBackend
import com.privovik.squireui.inputs.VerificationCodeTextfield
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KycAppointmentLookupTest {

    @After
    fun tearDown() {
        StubServer.stop()
    }

    /** Job 19: a confirmation code finds the appointment and its customer; an unknown code is marked invalid. */
    @Test
    fun confirmationCodeFindsTheAppointmentAndAnUnknownOneIsInvalid() {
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
        val errors = mutableListOf<Any>()
        val feature = ValriNixFeature(repository, object : ErrorView {
            override fun showErrorText(errorText: Text) { errors += errorText }
            override fun showErrorResId(errorResId: Int) { errors += errorResId }
        }, backend.customerRepository)
        val outputs = mutableListOf<ValriNixFeature.Output>()
        io.reactivex.Observable.wrap(feature.news).subscribe { outputs += it }

        feature.accept(ValriNixFeature.Wish.SendCode(code))
        backend.waitFor("the appointment") { outputs.isNotEmpty() }
        val found = (outputs.single() as ValriNixFeature.Output.AppointmentFound).appointment
        assertEquals(code, found.appointment!!.confirmationCode)
        assertEquals(backend.customerId, found.customer!!.id)
        assertEquals(VerificationCodeTextfield.ViewState.Valid, feature.state.codeState)

        feature.accept(ValriNixFeature.Wish.SendCode("NOPE42"))
        backend.waitFor("the refusal") { feature.state.codeState == VerificationCodeTextfield.ViewState.Invalid }
        assertEquals(1, outputs.size)
    }
}
