/*
 * Robolectric tests drive two view models of the booking confirmation with real repositories,
 * built on the signed-in backend's v3 Retrofit client against the stub server. The booking test
 * first saves a card on the server and prices a cart for Dana and a Haircut at Hoboken. It then
 * builds the confirm view model from that cart, waits until it has loaded the customer and
 * selected the card, fills the contact form, books, and checks the output handed to the Listener.
 * The second test stores required customer info, then changes the last name through the edit view
 * model and reads the saved customer from its CustomerUpdate effects. Outputs and effects are
 * collected in CopyOnWriteArrayLists, so appends and the test's polling reads need no locking.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import activitytracking.ActivityTracker
import app.barbers.api.BarberApi
import app.customer.CustomerApi2
import app.customer2.CustomerCache
import app.errors.Result2
import app.navigation2.AppRouter
import appointment.AppointmentApi
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.GooglePayService
import com.privovik.squire.data.features.appointments.AppointmentsRepository
import com.privovik.squire.data.features.barbers.BarbersRepository
import com.privovik.squire.data.features.cart.CartRepository
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import com.privovik.squire.data.features.customers.CustomersRepository
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Address
import com.privovik.squire.data.features.shops.Brand
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.network.di.providers.GsonProvider
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.ribs.home_screen.SignedInBackend
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.booking.data.CustomerInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.booking.getCartInfo
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfoViewModel
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.data.EditYourInfoArgs
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirmViewModel
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation
import com.privovik.squire.screens.booking_flow_v3.confirm.main.data.BookingConfirmArgs
import com.privovik.stubserver.StubServer
import java.util.concurrent.CopyOnWriteArrayList
import java.time.Duration
import java.time.ZoneId
import java.util.Currency
import kotlinx.coroutines.runBlocking
import money.TipAmount
import network.CartApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.storage.PaymentCardDao
import payment.storage.PaymentCardEntity
import remoteconfig.ConfigProvider

/** The confirm screen books with the customer's saved card (BookingConfirmStartTest covers codes, taxes and picking a card from the start); edit your info saves a new name. */
@RunWith(RobolectricTestRunner::class)
class BookingConfirmJobsTest {
    @After
    fun tearDown() = StubServer.stop()

    /** The customer's repository against the server stand-in, with no cards stored on the device. */
    private fun customers(backend: SignedInBackend): CustomersRepository {
        // Inserts are discarded and every lookup returns an empty list, whatever the repository
        // writes.
        val noCards = object : PaymentCardDao {
            override suspend fun insertAll(list: MutableList<PaymentCardEntity>) {}
            override suspend fun getByCustomerId(customerId: String): MutableList<PaymentCardEntity> = mutableListOf()
            override suspend fun deleteAll() {}
        }
        // `CustomerCache` gets the backend's preferences, the same ones
        // `CurrentCustomerV3Repository` reads later.
        return CustomersRepository(backend.v3.create(CustomerApi2::class.java), noCards, CustomerCache(GsonProvider().get(), backend.prefs))
    }

    @Test
    fun theOrderIsBookedWithTheSavedCard() {
        val backend = SignedInBackend()
        val customers = customers(backend)
        // Saves a card on the server for the signed-in customer, so the confirm screen has a card
        // to select.
        runBlocking { customers.createPaymentCard(backend.customerId, "tok_4242", true) }
        // Every boolean flag reads true and every long reads 0, turning all remote config flags on
        // for the confirm screen. The Google Pay service gets its own provider with every flag
        // false.
        val flags = object : ConfigProvider {
            override fun getBoolean(key: String) = true
            override fun getLong(key: String) = 0L
        }
        val usd = Currency.getInstance("USD")
        // The arguments are positional: a reordered `Shop` constructor would shift values silently
        // wherever types match, as among the Booleans.
        val shop = Shop(
            "shop-1", "Hoboken Washington St", "Hoboken", null, ZoneId.of("America/New_York"),
            Address("101 Washington St", null, "Hoboken", "NJ", "07030"), LatLon(40.74, -74.03), null, emptyList(),
            usd, true, false, false, true, true, emptyList(), 0L,
            Brand("brand-1", "Squire Hoboken Hair", description = null), true, true, null, null, 30, 120L, true
        )
        val haircut = Service.DefaultService("svc-1", "Haircut", null, 0, emptyList(), null, false, usd, TipAmount(usd, 4000), Duration.ofMinutes(30))
        // The cast throws ClassCastException if the fetch did not succeed, so the test stops here
        // rather than at a later assertion.
        val dana = (runBlocking { BarbersRepository(backend.v3.create(BarberApi::class.java)).getBarber("barber-2") } as Result2.Success).value
        val carts = CartRepository(backend.v3.create(CartApi::class.java))
        val order = BookingOrderSelection(shop = shop, primaryBarberInfo = SelectedBarberInfo.WithBarber(dana), services = listOf(haircut))
        // The server creates and prices the cart for the order. Its id and price information go
        // into the screen's arguments through a copy of the order, so `order` itself is unchanged.
        val cart = (runBlocking { carts.getCartInfo(order, backend.customerId) } as Result2.Success).value
        val alerts = AlertShower.EventStream()
        val outputs = CopyOnWriteArrayList<BookingConfirm.BookingConfirmOutput>()
        val inputs = BookingConfirm.InputFlow()
        val router = AppRouter()
        val app: Application = backend.app
        val viewModel = BookingConfirmViewModel(SavedStateHandle(), BookingConfirm.Deps(
            BookingConfirmArgs(BookingInfo(order.copy(cartId = cart.cartId), priceInformation = cart.priceInformation)), flags, carts,
            AppointmentsRepository(backend.v3.create(AppointmentApi::class.java)), CurrentCustomerV3Repository(GsonProvider().get(), backend.prefs),
            customers, GooglePayService(ActivityTracker(app), app.resources, "pk_test", object : ConfigProvider {
                override fun getBoolean(key: String) = false
                override fun getLong(key: String) = 0L
            }), inputs, BookingConfirm.PromoCodeFlow(),
            object : BookingConfirm.Listener { override fun onBookingConfirmResult(output: BookingConfirm.BookingConfirmOutput) { outputs += output } },
            alerts, ErrorDelegate(), router))
        // Reads the newest state on every call, so each polled condition sees fresh values.
        fun state() = viewModel.state.value.state
        // Both conditions are needed, because the card is cast from `selectedPaymentMethod`
        // further down.
        backend.waitFor("the customer and the saved card") { state().isReady && state().paymentMethodsInfo.selectedPaymentMethod != null }
        // The new customer's name and phone are missing: Book waits for them.
        assertFalse(state().canBook)
        // The three messages are dispatched in order, each wrapped as a contact-information
        // change.
        listOf(ContactInformation.Msg.FirstNameChanged("Ana"), ContactInformation.Msg.LastNameChanged("Reyes"), ContactInformation.Msg.PhoneChanged("+12015550123"))
            .forEach { viewModel.dispatch(BookingConfirm.Msg.OnContactInformationPropertyChanged(it)) }
        backend.waitFor("the completed contact form") { state().canBook }
        // The cast fails if the selected method is anything other than a saved card.
        val card = state().paymentMethodsInfo.selectedPaymentMethod as PaymentMethod.PaymentCard

        viewModel.dispatch(BookingConfirm.Msg.OnBookClicked())
        // Only a ConfirmationSucceeded output ends the wait; any other outputs are left in the
        // list.
        backend.waitFor("the booking handed on") { outputs.any { it is BookingConfirm.BookingConfirmOutput.ConfirmationSucceeded } }
        val booked = outputs.filterIsInstance<BookingConfirm.BookingConfirmOutput.ConfirmationSucceeded>().single()
        assertEquals(card, booked.paymentMethod)
        // The cast expects the customer to count as existing, with new contact info from the form.
        assertEquals("Reyes", (booked.customerInfo as CustomerInfo.ExistingCustomerWithNewInfo).state.lastName)
    }

    /** A new name is saved on the server at once (BookingConfirmStartTest confirms a new email by its code from the start). */
    @Test
    fun aNewNameIsSavedAtOnce() {
        val backend = SignedInBackend()
        val customers = customers(backend)
        // Both `!!` throw if no customer is stored or the stored one has no email. The stored
        // email is sent back as it is, alongside the new name and phone.
        val email = CurrentCustomerV3Repository(GsonProvider().get(), backend.prefs).getCustomer()!!.email!!
        // The customer returned by the server seeds the edit screen's arguments.
        val customer = (runBlocking { customers.updateCustomerRequiredInformation(backend.customerId, Name("Ana", "Reyes"), email, "+12015550123") } as Result2.Success).value
        val updates = CopyOnWriteArrayList<EditYourInfo.Effect>()
        val viewModel = EditYourInfoViewModel(SavedStateHandle(), EditYourInfo.Deps(EditYourInfoArgs(customer), AppRouter(),
            object : EditYourInfo.ParentListener { override fun onEffect(effect: EditYourInfo.Effect) { updates += effect } },
            customers, AlertShower.EventStream(), ErrorDelegate(), BookingConfirmFlow.OtpResultFlow()))

        // Only the last name changes; the first name and phone stay as saved.
        viewModel.dispatch(EditYourInfo.Event2.OnContactInfoAction(ContactInformation.Msg.LastNameChanged("Reyes-Ortiz")))
        viewModel.dispatch(EditYourInfo.Event2.OnDoneClicked)
        // The cast throws if any effect other than CustomerUpdate arrives. Updates whose content
        // is null are skipped until one carries a customer.
        backend.waitFor("the saved name") { updates.any { (it as EditYourInfo.Effect.CustomerUpdate).customerLce.content != null } }
        // `last()` takes the newest update, and `!!` fails if that update carries no customer.
        val saved = updates.map { (it as EditYourInfo.Effect.CustomerUpdate).customerLce.content }.last()!!
        assertEquals("Reyes-Ortiz", saved.name.lastName)
    }
}
