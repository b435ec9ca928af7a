/*
 * Checks the Book again path. The first test builds the booking flow's dependencies by hand over a
 * signed-in stub backend, books an appointment through them, then starts a rebook view model from
 * that appointment's id and reads back the selection it fills. The other two tests drive the whole
 * app through Look up while signed out. The hand-built repositories are shared by the booking and
 * the rebook, while every call to the deps builder makes new flows and routers.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import android.net.Uri
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import app.barbers.api.BarberApi
import app.booking.chooselocation2.ChooseLocationEventFlow
import app.consent.api.ConsentApi
import app.customer.CustomerApi2
import app.customer2.CustomerCache
import app.errors.Result2
import app.navigation2.AppRouter
import app.services3.ServiceDetails
import app.services3.ServiceRepository
import app.waitinglist.WaitingListApi
import appointment.AppointmentApi
import bookingstate.OverlayStateFlow
import bookingstate.ScreenStateFlow
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.data.features.appointments.AppointmentsRepository
import com.privovik.squire.data.features.appointments.waiting_lists.WaitingListsRepository
import com.privovik.squire.data.features.barbers.BarbersRepository
import com.privovik.squire.data.features.cart.CartRepository
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.consent.ConsentV3Repository
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import com.privovik.squire.data.features.customers.CustomersRepository
import app.services2.ServicesApi
import com.privovik.squire.data.features.services.ServicesRepository
import com.privovik.squire.data.features.shops.Address
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.network.di.providers.GsonProvider
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.ribs.home_screen.SignedInBackend
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingFlowArgs
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing
import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou
import com.privovik.squire.start.AppDriver
import com.privovik.stubserver.StubServer
import datetime.SlotTime
import kotlinx.coroutines.runBlocking
import network.CartApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.storage.PaymentCardDao
import payment.storage.PaymentCardEntity
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Currency
import java.util.Locale

/** Book again fills the order (shop, barber, services) from the old appointment on the server. */
@RunWith(RobolectricTestRunner::class)
class BookingRebookTest {
    /**
     * Runs after every test, so a stub server that one test started is stopped before the next
     * test begins.
     */
    @After
    fun tearDown() = StubServer.stop()

    /** The session feature is not on the rebook's path; it stands unconstructed. */
    private fun <T> unused(type: Class<T>): T {
        // Reads the static theUnsafe field of sun.misc.Unsafe by reflection, opening its access
        // first, to get the shared instance.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance makes an object of the type without running any constructor, so every
        // field holds its default (null, zero or false); the cast only checks the type.
        return type.cast(unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type))
    }

    /** The services table: a rebook reads the barber's services from the server and stores none. */
    private object NoServiceTable : ServiceRepository() {
        /**
         * Each override stores nothing and returns nothing: deletes and confirms are dropped, and
         * queries and picks give empty lists.
         */
        override fun deleteServices(shopId: String, barberId: String) {}
        override suspend fun queryServices(shopId: String, barberId: String): List<ServiceDetails> = emptyList()
        override suspend fun pick(list: List<ServiceDetails>): List<Long> = emptyList()
        override suspend fun confirm(list: ArrayList<ServiceDetails>) {}
    }

    @Test
    fun bookAgainFillsTheOrderFromTheOldAppointment() {
        // The signed-in stub backend supplies the API factory (v3), the preferences and the
        // customer id used throughout the test.
        val backend = SignedInBackend()
        // A card store that keeps nothing: inserts are dropped and every lookup returns a new
        // empty list.
        val customers = CustomersRepository(backend.v3.create(CustomerApi2::class.java), object : PaymentCardDao {
            override suspend fun insertAll(list: MutableList<PaymentCardEntity>) {}
            override suspend fun getByCustomerId(customerId: String): MutableList<PaymentCardEntity> = mutableListOf()
            override suspend fun deleteAll() {}
        }, CustomerCache(GsonProvider().get(), backend.prefs))
        val barbers = BarbersRepository(backend.v3.create(BarberApi::class.java))
        val services = ServicesRepository(backend.v3.create(ServicesApi::class.java), NoServiceTable)
        val carts = CartRepository(backend.v3.create(CartApi::class.java))
        // The Deps constructor takes its arguments by position, so their order must match it. The
        // repositories above are shared by every call, while the routers, flows and event streams
        // are new each time.
        fun deps(args: BookingFlowArgs) = BookingFlow.Deps(
            args, AppRouter(), AppRouter(), BookingFlow.ActionFlow(), ScreenStateFlow(), OverlayStateFlow(),
            BookingCart.CartStateFlow(), BookingProcessing.InputFlow(), BookingThankYou.Inputs(), BookingConfirmFlow.CompletionFlow(),
            AppointmentsRepository(backend.v3.create(AppointmentApi::class.java)), barbers, services,
            WaitingListsRepository(backend.v3.create(WaitingListApi::class.java)), CurrentCustomerV3Repository(GsonProvider().get(), backend.prefs),
            customers, carts, ConsentV3Repository(backend.v3.create(ConsentApi::class.java)), unused(AuthorizationFeature::class.java),
            AlertShower.EventStream(), ErrorDelegate(), BookingFlow.Listener { }, BookingMap.InputFlow(),
            BookingChooseTimeSelection.ChooseTimeInputFlow(), ChooseLocationEventFlow())

        // The old appointment: Dana (barber-2), haircut and beard trim, on a Tuesday ahead at 10:00.
        val dana = (runBlocking { barbers.getBarber("barber-2") } as Result2.Success).value
        // Both the shop and the slot time use this zone, so the Tuesday 10:00 below is New York
        // time.
        val zone = ZoneId.of("America/New_York")
        // Built by hand with the id shop-1, the same id that the services, cart and booking calls
        // use and that the rebook's shop is checked against.
        val shop = Shop("shop-1", "Hoboken Washington St", null, null, zone, Address("101 Washington St", null, "Hoboken", "NJ", "07030"),
            LatLon(40.74, -74.03), null, emptyList(), Currency.getInstance("USD"), true, false, false, true, true, emptyList(), 0L, null,
            true, true, null, null, 30, 120L, true)
        // The barber's services at shop-1, priced in the shop's currency; only svc-1 and svc-2 are
        // kept, and a failed fetch fails the test at the Success cast.
        val booked = (runBlocking { services.fetchBarberServices("shop-1", "barber-2", shop.currency) } as Result2.Success).value
            .filter { it.id == "svc-1" || it.id == "svc-2" }
        // Two days ahead, then the next Tuesday strictly after that, so 3 to 9 days out. From a
        // Saturday, +2 gives Monday and the next Tuesday is one day on, 3 in all. From a Sunday,
        // +2 lands on a Tuesday and next() skips to the one after, 9 in all.
        val time = LocalDate.now(zone).plusDays(2).with(TemporalAdjusters.next(DayOfWeek.TUESDAY)).atTime(LocalTime.of(10, 0))
        // A card for the backend's customer, made from a token, for use as the booking's payment
        // method.
        val card = (runBlocking { customers.createPaymentCard(backend.customerId, "tok_4242", true) } as Result2.Success).value
        val order = BookingOrderSelection(shop = shop, primaryBarberInfo = SelectedBarberInfo.WithBarber(dana), services = booked,
            timeInfo = BookingOrderSelection.SelectedTimeInfo.TimeSlot(SlotTime(time.atZone(zone))))
        // The cart that the server prices for this order; its id and price information go into the
        // booking.
        val cart = (runBlocking { carts.getCartInfo(order, backend.customerId) } as Result2.Success).value
        // Books through a deps built for a shop already chosen. The result must be a Booked
        // appointment, whose id the rebook starts from.
        val old = (runBlocking {
            deps(BookingFlowArgs.LocationSelected(shop)).book(BookingInfo(order.copy(cartId = cart.cartId),
                priceInformation = cart.priceInformation, paymentMethod = PaymentMethod.PaymentCard(card)))
        } as Result2.Success).value as Appointment.Booked

        // A new view model whose args carry only the old appointment's id, so the shop, barber and
        // services must come from the server.
        val flow = BookingFlowViewModel(SavedStateHandle(), deps(BookingFlowArgs.Rebook(old.id)))
        // Services being set is taken as the sign that the selection is filled; the shop and
        // barber are read afterwards without waiting again.
        backend.waitFor("the rebook selection") { flow.state.value.state.info.selection.services != null }
        val selection = flow.state.value.state.info.selection
        assertEquals("shop-1", selection.shop!!.id)
        assertEquals("barber-2", (selection.primaryBarberInfo as SelectedBarberInfo.WithBarber).barber.id)
        // The rebooked services are the old booking's two, in this order.
        assertEquals(listOf("svc-1", "svc-2"), selection.services!!.map { it.id })
    }

    /** Signed out, Book again in a looked-up appointment's details opens the customer's sign-in; signed in, it goes on. */
    @Test
    fun bookAgainInALookedUpAppointmentsDetailsSignsInFirst() {
        val app = AppDriver()
        app.tap("buttonLookup")
        app.type("input_verification", "MAX505")
        app.tap("View more")
        app.tap("Book again")
        app.tap("Continue with 0166")
        // The code the stub server issued to that customer; the !! fails the test if none was
        // issued.
        app.type("input_verification", StubServer.issuedCode("customer-max")!!)
        assertNotNull(app.screen(), app.waitFor("Choose a time"))
    }

    /**
     * From the start, signed out: Book again on the appointment that Look up found (a seeded cut) opens Choose a time; a day
     * and a time, the prompts agreed, and the confirm screen books it for the looked-up customer with a new card.
     * Looked up again, the past cut leaves the home's Upcoming to the new booking.
     */
    @Test
    fun bookAgainAfterALookUpSignedOutBooksTheOrder() {
        val app = AppDriver()
        app.tap("buttonLookup")
        app.type("input_verification", "NINA01")
        app.tap("Book again")
        assertNotNull(app.screen(), app.waitFor("Choose a time"))
        // The first of the next six days that falls Monday to Friday. Six days in a row hold at
        // most two weekend days, so one is always found: from a Friday it is the Monday three days
        // on.
        val day = (1L..6L).map { LocalDate.now(ZoneId.of("America/New_York")).plusDays(it) }.first { it.dayOfWeek < DayOfWeek.SATURDAY }
        app.tap(day.dayOfMonth.toString()) // Marco works Monday to Friday
        app.tap("1:00pm")
        app.tap("buttonImDone")
        app.agreeToPrompts("shopAddress")
        app.scrollDown()
        // The first Book asks for a card; once the card is filled in, the second Book makes the
        // booking.
        app.tap("Book")
        app.fill("squireCardInput", "4242424242424242", "12/30", "123", "07302")
        app.tap("Book")
        assertNotNull(app.screen(), app.waitFor("Appointment confirmed"))
        // The stub server holds two confirmations for this customer: the seeded cut's and the new
        // booking's.
        assertEquals(2, StubServer.confirmations("customer-nina").size)
        // the past cut looked up again: the home calls the new booking upcoming, not the past cut
        app.open(Uri.parse("https://squire.example/appointment-confirmation/NINA01"))
        // The expected day is formatted with English names whatever the device's locale:
        // abbreviated weekday, abbreviated month and an unpadded day.
        assertEquals("Upcoming: ${day.format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US))} at 1:00 PM", (app.find("text_status") as TextView).text.toString())
    }
}
