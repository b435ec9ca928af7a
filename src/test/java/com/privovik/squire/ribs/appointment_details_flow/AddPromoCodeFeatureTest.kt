package com.privovik.squire.ribs.appointment_details_flow

import android.app.Application
import com.privovik.squire.data.network.di.providers.AppointmentsApiProvider
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature
import com.privovik.squire.ribs.home_screen.SignedInBackend
import com.privovik.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Add promo code (job 59): the code is checked by the server; a valid one is applied, an unknown
 * one leaves the server's message as the error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddPromoCodeFeatureTest {

    @After
    fun tearDown() {
        StubServer.stop()
    }

    @Test
    fun validCodeIsAppliedAndUnknownOneShowsTheServersError() {
        val backend = SignedInBackend()
        val repository = AppointmentRepository(AppointmentsApiProvider(backend.legacy).get(), backend.customerRepository, backend.brandInfo)
        val appointment = AppointmentForValidation(
            customerId = backend.customerId, barberId = "barber-1", shopId = "shop-1",
            services = listOf(AppointmentForValidation.ServiceId("svc-1"))
        )
        val feature = AddPromoCodeFeature(appointment, repository)
        val news = mutableListOf<AddPromoCodeFeature.Event>()
        io.reactivex.Observable.wrap(feature.news).subscribe { news += it }

        feature.accept(AddPromoCodeFeature.Wish.Apply("NOPE"))
        backend.waitFor("the error") { feature.state.errorMessage.isNotEmpty() }
        assertTrue(feature.state.errorMessage.contains("This promo code is not valid"))
        assertEquals(false, feature.state.isApplied)

        feature.accept(AddPromoCodeFeature.Wish.Apply("WELCOME10"))
        backend.waitFor("the code applied") { feature.state.isApplied }
        assertEquals("", feature.state.errorMessage)
        assertEquals(AddPromoCodeFeature.Event.CodeApplied::class, news.single()::class)
    }
}
