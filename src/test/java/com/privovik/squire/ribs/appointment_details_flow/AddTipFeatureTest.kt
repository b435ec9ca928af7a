package com.privovik.squire.ribs.appointment_details_flow

import android.app.Application
import app.addtip.AddTipContract.TipOption
import com.privovik.resources.Text
import app.errors3.ErrorView
import app.errors.Result2
import com.privovik.SquireHobokenHair.R
import com.privovik.squire.data.features.cart.api.CartCheckoutResponse
import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.data.network.di.providers.AppointmentsApiProvider
import com.privovik.squire.data.network.di.providers.api.v3.CartApiProvider
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation
import com.privovik.squire.ribs.appointment_details_flow.add_tip.feature.AddTipFeature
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
 * Add tip (job 58): an empty custom amount is refused with an error and nothing is sent; a custom
 * amount is then written to the booked appointment on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddTipFeatureTest {

    @After
    fun tearDown() {
        StubServer.stop()
    }

    @Test
    fun emptyCustomTipIsRefusedAndACustomAmountIsApplied() {
        val backend = SignedInBackend()
        val zone = ZoneId.of("America/New_York")
        val day = LocalDate.now(zone).plusDays(2).with(TemporalAdjusters.next(DayOfWeek.TUESDAY))
        val id = runBlocking {
            val carts = CartApiProvider(backend.v3).get()
            val request = CartRequest(backend.customerId, "barber-2", day.atTime(10, 0).atZone(zone), listOf(CartRequest.ServiceIdRequest("svc-1")))
            val cart = (carts.createCart("shop-1", request) as Result2.Success).value
            ((carts.checkout("shop-1", cart.id, request) as Result2.Success).value as CartCheckoutResponse).items.single().appointmentId
        }
        val repository = AppointmentRepository(AppointmentsApiProvider(backend.legacy).get(), backend.customerRepository, backend.brandInfo)
        val errors = mutableListOf<Int>()
        val feature = AddTipFeature(repository, object : ErrorView {
            override fun showErrorText(errorText: Text) {}
            override fun showErrorResId(errorResId: Int) { errors += errorResId }
        })
        val news = mutableListOf<AddTipFeature.Output>()
        io.reactivex.Observable.wrap(feature.news).subscribe { news += it }
        feature.accept(AddTipFeature.Wish.WishSetAppointment(AppointmentForValidation.fromAppointment(repository.getAppointment(id).blockingGet())))

        feature.accept(AddTipFeature.Wish.WishSelectTip(TipOption.CUSTOM))
        feature.accept(AddTipFeature.Wish.WishApplyTip.instance)
        assertEquals(listOf(R.string.tips_custom_empty), errors)
        assertEquals(false, feature.state.isLoading)

        feature.accept(AddTipFeature.Wish.WishUpdateCustomTip(500))
        feature.accept(AddTipFeature.Wish.WishApplyTip.instance)
        backend.waitFor("the tip applied") { news.lastOrNull() is AddTipFeature.Output.OutputTipApplied }
        assertEquals(500L, (news.last() as AddTipFeature.Output.OutputTipApplied).appointment.tipAmount)
        assertEquals(500L, repository.getAppointment(id).blockingGet().tipAmount)
    }
}
