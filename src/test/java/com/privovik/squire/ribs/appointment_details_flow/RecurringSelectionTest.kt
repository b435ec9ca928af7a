/*
 * Drives the recurring-selection feature directly against a signed-in test backend. A haircut is
 * booked through the cart API. The feature is then built for that appointment over an appointment
 * repository and an error view that ignores everything, and its news is collected into a list.
 * Selecting a period of 3 weeks and confirming must emit exactly one Period(3). The appointment on
 * the server must then be recurring every 21 days.
 */
package com.privovik.squire.ribs.appointment_details_flow

import android.app.Application
import app.errors.Result2
import app.errors3.ErrorView
import com.privovik.resources.Text
import com.privovik.squire.data.features.cart.api.CartCheckoutResponse
import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.data.network.di.providers.AppointmentsApiProvider
import com.privovik.squire.data.network.di.providers.api.v3.CartApiProvider
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.ribs.booking_flow.recurring_selection.LanmeTecBuilder
import com.privovik.squire.ribs.booking_flow.recurring_selection.feature.LanmeTecFeature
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
 * Recurring selection: a period picked in weeks is set on the appointment on the server in
 * days, and the parent hears the weeks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecurringSelectionTest {

    @After
    fun tearDown() {
        StubServer.stop()
    }

    @Test
    fun pickedPeriodIsSetOnTheServer() {
        val backend = SignedInBackend()
        val zone = ZoneId.of("America/New_York")
        // A future Tuesday, at least three days out, so the booking never falls in the past.
        val day = LocalDate.now(zone).plusDays(2).with(TemporalAdjusters.next(DayOfWeek.TUESDAY))
        val id = runBlocking {
            val carts = CartApiProvider(backend.v3).get()
            val request = CartRequest(backend.customerId, "barber-2", day.atTime(10, 0).atZone(zone), listOf(CartRequest.ServiceIdRequest("svc-1")))
            val cart = (carts.createCart("shop-1", request) as Result2.Success).value
            ((carts.checkout("shop-1", cart.id, request) as Result2.Success).value as CartCheckoutResponse).items.single().appointmentId
        }
        // The same repository serves the feature and the read-back of the saved appointment below.
        val repository = AppointmentRepository(AppointmentsApiProvider(backend.legacy).get(), backend.customerRepository, backend.brandInfo)
        // Errors are dropped, so a failure shows only as a missing output, which times out the
        // wait, or as wrong saved fields.
        val feature = LanmeTecFeature(repository, object : ErrorView {
            override fun showErrorText(errorText: Text) {}
            override fun showErrorResId(errorResId: Int) {}
        }, LanmeTecBuilder.Params(id))
        // The list is subscribed before any wish is sent, so news emitted by Confirm is not
        // missed.
        val outputs = mutableListOf<LanmeTecFeature.Output>()
        io.reactivex.Observable.wrap(feature.news).subscribe { outputs += it }

        // The period is selected before Confirm, which acts on it. The 3 is in weeks, as the
        // expected output repeats.
        feature.accept(LanmeTecFeature.Wish.SelectedPeriod(3))
        feature.accept(LanmeTecFeature.Wish.Confirm)
        // Blocks until the feature has emitted at least one output.
        backend.waitFor("the period set") { outputs.isNotEmpty() }
        // single() also fails if Confirm emitted more than one output.
        assertEquals(LanmeTecFeature.Output.Period(3), outputs.single())
        val saved = repository.getAppointment(id).blockingGet()
        assertEquals(true, saved.isRecurring)
        // 3 weeks × 7 days gives the 21 stored on the server.
        assertEquals(21, saved.recurrEveryNumDays)
    }
}
