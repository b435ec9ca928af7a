/*
 * Drives the booking flow's view model and its book action against services built on a signed-in
 * backend, then reads the results back from the StubServer, the recorded analytics names and the
 * clipboard. Every repository and the flow's deps come from the same backend, so cards, carts and
 * bookings made in one test share one server state. startApp must run before any booking whose
 * analytics are checked, since it installs the recording analytics service and opens the scope
 * tearDown closes. The barber and slot time are fixed when the instance is built, so every booking
 * in a test targets the same slot.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import analytics.AnalyticsEvent
import analytics.AnalyticsService
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import activitytracking.ActivityTracker
import app.barbers.api.BarberApi
import app.booking.chooselocation2.ChooseLocationEventFlow
import app.customer.CustomerApi2
import app.booking.chooseservice.ServicesAction
import app.consent.api.ConsentApi
import app.customer2.CustomerCache
import app.waitinglist.WaitingListApi
import app.errors.Result2
import app.navigation2.AppRouter
import appointment.AppointmentApi
import bookingstate.OverlayStateFlow
import bookingstate.ScreenStateFlow
import com.privovik.SquireHobokenHair.R
import com.privovik.alerts.AlertShower
import com.privovik.common.external.CalendarEventCreator
import com.privovik.common.external.MapsNavigator
import com.privovik.resources.Text
import com.privovik.squire.data.auth.AuthorizationFeature

import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.data.features.appointments.AppointmentsRepository
import com.privovik.squire.data.features.appointments.waiting_lists.WaitingListsRepository
import com.privovik.squire.data.features.barbers.BarbersRepository
import com.privovik.squire.data.features.cart.CartRepository
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.consent.ConsentConfig
import com.privovik.squire.data.features.consent.ConsentV3Repository
import com.privovik.squire.data.features.tips.Tip
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import com.privovik.squire.data.features.customers.CustomersRepository
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.services.ServicesRepository
import com.privovik.squire.data.features.shops.Address
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.network.di.providers.GsonProvider
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.ribs.home_screen.SignedInBackend
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPrompt
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPromptState
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingAgreements
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingFlowArgs
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing
import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou
import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYouViewModel
import com.privovik.squire.screens.booking_flow_v3.thank_you.data.BookingThankYouArgs
import com.privovik.squire.android.app.SquireApp
import com.privovik.stubserver.StubServer
import datetime.SlotTime
import java.util.concurrent.CopyOnWriteArrayList
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Currency
import kotlinx.coroutines.runBlocking
import money.TipAmount
import network.CartApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.json.JSONObject
import toothpick.ktp.binding.module
import toothpick.Toothpick

import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.storage.PaymentCardDao
import payment.storage.PaymentCardEntity

/**
 * A chosen tip reprices the server's cart; the confirmed order (part paid by a gift card) is checked out on the server with the customer's card and read back, with its analytics events, and the consent answers are stored; a time taken
 * meanwhile shows the failure; the thank-you screen copies the confirmation code and Done opens the appointments.
 */
@RunWith(RobolectricTestRunner::class)
class BookingCheckoutJobsTest {
    @After
    fun tearDown() {
        StubServer.stop()
        // Closes the scope by the name startApp opens it under, so a later test opens a fresh one.
        Toothpick.closeScope("checkout-test")
    }

    /** The session feature and the services cache are not on the booking's path; they stand unconstructed. */
    private fun <T> unused(type: Class<T>): T {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return type.cast(unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type))
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own signed-in backend and
     * every field below is rebuilt from it.
     */
    private val backend = SignedInBackend()
    /**
     * The card DAO keeps nothing: inserts and deletes do nothing and every lookup returns an empty
     * list, so no card can be read back from local storage.
     */
    private val customers = CustomersRepository(backend.v3.create(CustomerApi2::class.java), object : PaymentCardDao {
        override suspend fun insertAll(list: MutableList<PaymentCardEntity>) {}
        override suspend fun getByCustomerId(customerId: String): MutableList<PaymentCardEntity> = mutableListOf()
        override suspend fun deleteAll() {}
    }, CustomerCache(GsonProvider().get(), backend.prefs))
    private val zone = ZoneId.of("America/New_York")
    private val usd = Currency.getInstance("USD")
    private val shop = Shop("shop-1", "Hoboken Washington St", null, null, zone, Address("101 Washington St", null, "Hoboken", "NJ", "07030"),
        LatLon(40.74, -74.03), null, emptyList(), usd, true, false, false, true, true, emptyList(), 0L, null, true, true, null, null, 30, 120L, true)
    /**
     * The haircut's 4000 is the $40 the tip checks below take their percentages of.
     */
    private val haircut = Service.DefaultService("svc-1", "Haircut", null, 0, emptyList(), null, false, usd, TipAmount(usd, 4000), Duration.ofMinutes(30))
    /**
     * Fetched once as the instance is built; the cast throws, failing the test before its body, if
     * barber-2 cannot be read.
     */
    private val dana = (runBlocking { BarbersRepository(backend.v3.create(BarberApi::class.java)).getBarber("barber-2") } as Result2.Success).value
    // A Tuesday ahead at 10:00, when Dana (barber-2) works.
    private val time = LocalDate.now(zone).plusDays(2).with(TemporalAdjusters.next(DayOfWeek.TUESDAY)).atTime(LocalTime.of(10, 0))
    /**
     * The same cart repository is handed to deps and used directly by the booking tests, so both
     * price carts on the same server.
     */
    private val carts = CartRepository(backend.v3.create(CartApi::class.java))
    /**
     * LocationSelected(shop) starts the flow with the shop already chosen; the other entries are
     * new, empty flows or repositories over the same backend.
     */
    private val deps = BookingFlow.Deps(
        BookingFlowArgs.LocationSelected(shop), AppRouter(), AppRouter(), BookingFlow.ActionFlow(), ScreenStateFlow(), OverlayStateFlow(),
        BookingCart.CartStateFlow(), BookingProcessing.InputFlow(), BookingThankYou.Inputs(), BookingConfirmFlow.CompletionFlow(),
        AppointmentsRepository(backend.v3.create(AppointmentApi::class.java)), BarbersRepository(backend.v3.create(BarberApi::class.java)),
        unused(ServicesRepository::class.java), WaitingListsRepository(backend.v3.create(WaitingListApi::class.java)),
        CurrentCustomerV3Repository(GsonProvider().get(), backend.prefs), customers, carts, ConsentV3Repository(backend.v3.create(ConsentApi::class.java)),
        unused(AuthorizationFeature::class.java), AlertShower.EventStream(), ErrorDelegate(), BookingFlow.Listener { },
        BookingMap.InputFlow(), BookingChooseTimeSelection.ChooseTimeInputFlow(), ChooseLocationEventFlow())

    /** The app's scope and analytics service, which the booking reports its events to; returns those events. */
    private fun startApp(): List<String> {
        // A thread-safe list, so names reported from any thread and the test's later read of the
        // list agree.
        val events = CopyOnWriteArrayList<String>()
        SquireApp.analyticsService = object : AnalyticsService {
            override fun trackEvent(event: AnalyticsEvent, params: Map<String, Any>) {}
            // Only events reported by name are recorded; those sent as AnalyticsEvent objects are
            // dropped, so the assertions see names only.
            override fun trackEvent(eventName: String, params: Map<String, Any>) { events += eventName }
            override fun trackScreen(screen: String, params: Map<String, Any>) {}
            override fun identify(userId: String) {}
            override fun reset() {}
            override fun setUserProperties(map: Map<String, String>) {}
        }
        // The scope's only binding is the Application, bound to backend.app; it is opened under
        // the name tearDown closes.
        SquireApp.scope = Toothpick.openScope("checkout-test").apply { installModules(module { bind(Application::class.java).toInstance(backend.app) }) }
        return events
    }

    @Test
    fun aChosenTipRepricesTheCartOnTheServer() {
        // This test never calls startApp, so no analytics or app scope is set up for it.
        val flow = BookingFlowViewModel(SavedStateHandle(), deps)
        fun info() = flow.state.value.state.info
        flow.onChooseBarberOutput(BookingChooseBarberFlow.Output.BarberSelected(dana))
        flow.onChange(ServicesAction.ServicesSelected(listOf(haircut)))
        // The flow gets barber, services, then time. The slot is the first Tuesday strictly after
        // the date two days out: from a Saturday that is the Tuesday 3 days ahead, from a Sunday
        // the one 9 days ahead, so it is always in the future.
        flow.onChooseTimeOutput(BookingChooseTimeFlow.Output.TimeSelected(SelectedBarberInfo.WithBarber(dana), time))
        // The shop's default tip is 20 % of the $40 haircut.
        backend.waitFor("the priced cart") { !info().isCartLoading && info().priceInformation?.tipsAmount?.value == 800L }
        // tipInfo is set once the cart is priced; single throws unless exactly one predefined tip
        // is 25%.
        val tips = info().orderSelection.tipInfo!!
        flow.onCartOutput(BookingCart.Output.TipSelected(tips.predefinedTips.single { it.percentage == 25 }))
        // 25% of 4000 is 1000. Waiting on isCartLoading as well keeps the earlier 800 from being
        // read as the new price.
        backend.waitFor("the cart with the new tip") { !info().isCartLoading && info().priceInformation?.tipsAmount?.value == 1000L }
        assertEquals(25, (info().orderSelection.tipInfo!!.selectedTip as Tip.Predefined).percentage)
        // No tip (Custom 0) leaves the cart with no tip, not the shop's default.
        flow.onCartOutput(BookingCart.Output.TipSelected(null))
        // A null selection must price the tip at 0 rather than fall back to the 800 of the default
        // 20%.
        backend.waitFor("the cart with no tip") { !info().isCartLoading && info().priceInformation?.tipsAmount?.value == 0L }
    }

    @Test
    fun theOrderIsBookedOnceAndTheThankYouScreenCopiesItsCode() {
        // Created through the same repository the deps hold; the cast fails the test if the server
        // refuses the card.
        val card = (runBlocking { customers.createPaymentCard(backend.customerId, "tok_4242", true) } as Result2.Success).value
        // The gift card code is part of the order, so each cart priced for it sets its own amount
        // left to pay.
        val order = BookingOrderSelection(shop = shop, primaryBarberInfo = SelectedBarberInfo.WithBarber(dana), services = listOf(haircut),
            timeInfo = BookingOrderSelection.SelectedTimeInfo.TimeSlot(SlotTime(time.atZone(zone))), giftCard = "GIFT-2500")
        // Set by every booking() call; the total check reads it after the first call and before
        // the second replaces it.
        var leftToPay: TipAmount? = null
        // Each call prices a new cart for the same order and books it with that cart's id and
        // prices, the card, an approved email consent and a skipped phone consent. Calling it
        // twice books the same slot twice.
        fun booking(): Result2<Appointment> {
            val cart = (runBlocking { carts.getCartInfo(order, backend.customerId) } as Result2.Success).value
            leftToPay = cart.priceInformation.amountLeftForPayment
            return runBlocking { BookAppointmentAction.book(deps, BookingInfo(order.copy(cartId = cart.cartId), priceInformation = cart.priceInformation, paymentMethod = PaymentMethod.PaymentCard(card),
                agreements = BookingAgreements(ConsentConfig("Offers by email and text"), listOf(AgreementPromptState.Approved(AgreementPrompt.ConsentEmail(shop)),
                    AgreementPromptState.Skipped(AgreementPrompt.ConsentPhone(shop)))))).result }
        }

        // Must come before the first booking, so its events are recorded and SquireApp.scope is
        // set.
        val events = startApp()
        // The casts fail the test if the first booking is refused or is not a Booked appointment.
        val appointment = (booking() as Result2.Success).value as Appointment.Booked
        // Compared as instants, so the zone or offset the server returns the time in does not
        // matter.
        assertEquals(time.atZone(zone).toInstant(), appointment.dateTime.zonedDateTime.toInstant())
        // Paid partly by a gift card, the appointment's total is what the cart left to pay ($25 off).
        assertEquals(leftToPay, appointment.costs.total.value)
        // The answers to the consent prompts are stored for the customer.
        assertEquals(JSONObject(mapOf("email" to true, "phone" to false)).toString(), StubServer.consent(backend.customerId, "shop-1"))
        // The same time again is taken now: the processing screen shows the failure.
        val failed = deps.processingFailed((booking() as Result2.Failure).error, BookingFlow.ProcessingErrorType.BOOK_APPT)
        // Two bookings, two names each in call order: the confirmed reservation, then Payment
        // Success for the first and Payment Failure for the second.
        assertEquals(listOf("Reserve and Pay Confirmed", "Payment Success", "Reserve and Pay Confirmed", "Payment Failure"), events)
        assertEquals(Text.ResText(R.string.payment_failed), ((failed as BookingProcessing.Output.ProcessingFinished).result as BookingProcessing.ProcessingResult.ProcessingFailed).statusText)

        val outputs = CopyOnWriteArrayList<BookingThankYou.Output>()
        val app = backend.app
        // Taken from backend.app, the context the thank-you screen is given its clipboard from.
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The screen gets the booked appointment and the same card, so the code it copies is that
        // appointment's.
        val thankYou = BookingThankYouViewModel(SavedStateHandle(), BookingThankYou.Deps(AppRouter(), BookingThankYou.Inputs(),
            object : BookingThankYou.ParentListener { override fun onThankYouOutput(output: BookingThankYou.Output) { outputs += output } },
            BookingThankYouArgs.Success(appointment, PaymentMethod.PaymentCard(card), false), CalendarEventCreator(ActivityTracker(app)),
            MapsNavigator(ActivityTracker(app)), AlertShower.EventStream(), clipboard))
        thankYou.dispatch(BookingThankYou.Msg.ConfirmationCodeClicked)
        // Both messages go out at once; the wait below polls until the clip and an output both
        // exist, whichever comes first.
        thankYou.dispatch(BookingThankYou.Msg.Done)
        backend.waitFor("the copied code and the way home") { clipboard.primaryClip != null && outputs.isNotEmpty() }
        // The first item of the primary clip must be the confirmation code as text.
        assertEquals(appointment.confirmationCode, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Done must give exactly one output, OpenAppointments; any other or extra output fails the
        // equality.
        assertEquals(listOf(BookingThankYou.Output.OpenAppointments), outputs)
    }

    @Test
    fun aBookingWithNoConsentAnswersIsStillBooked() {
        val card = (runBlocking { customers.createPaymentCard(backend.customerId, "tok_4242", true) } as Result2.Success).value
        val order = BookingOrderSelection(shop = shop, primaryBarberInfo = SelectedBarberInfo.WithBarber(dana), services = listOf(haircut),
            timeInfo = BookingOrderSelection.SelectedTimeInfo.TimeSlot(SlotTime(time.atZone(zone))))
        // The cart is priced before startApp, so its calls add no recorded names.
        val cart = (runBlocking { carts.getCartInfo(order, backend.customerId) } as Result2.Success).value
        val events = startApp()
        // The checkout is made, so the consent answers that can't be stored don't turn it into a failure.
        val result = runBlocking { BookAppointmentAction.book(deps, BookingInfo(order.copy(cartId = cart.cartId), priceInformation = cart.priceInformation,
            paymentMethod = PaymentMethod.PaymentCard(card))).result }
        // The booking lands at the chosen instant even with the agreements left at their default.
        assertEquals(time.atZone(zone).toInstant(), ((result as Result2.Success).value as Appointment.Booked).dateTime.zonedDateTime.toInstant())
        // One booking here, so only the two names of a paid reservation are recorded.
        assertEquals(listOf("Reserve and Pay Confirmed", "Payment Success"), events)
    }
}
