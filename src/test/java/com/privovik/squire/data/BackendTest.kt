/*
 * Each test gets a new SignedInBackend, which gives the legacy and v3 network setups, the
 * preferences that hold auth tokens, and the signed-in customer id. The stub server is stopped
 * after each test. The tests go through the app's own API providers and repositories and cover a
 * token refresh, slot lists before and after a checkout, promo code validation, one booking per
 * slot, a shop's brand colour, the User-Agent header and the checksum salt. The book helper
 * creates a cart for svc-1 with barber-2 at shop-1 on the chosen Tuesday and checks it out. It
 * returns the checkout result, so tests can expect either success or a conflict.
 */
package com.privovik.squire.data

import android.app.Application
import app.errors.Result2
import app.http.UserAgentInterceptor
import app.security.SaltProvider
import appointments2.PaymentInput
import com.privovik.common.network.SquireException
import com.privovik.common.network.interceptors.tools.CheckSumGenerator
import com.privovik.squire.data.features.appointments.AppointmentsRepository
import com.privovik.squire.data.features.appointments.api.ValidatePromoCodeRequest
import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.data.network.di.providers.SharedPreferencesAuthTokenStorage
import com.privovik.squire.data.network.di.providers.api.v3.AppointmentsV3ApiProvider
import com.privovik.squire.data.network.di.providers.api.v3.CartApiProvider
import com.privovik.squire.data.network.di.providers.api.v3.CustomersV3ApiProvider
import com.privovik.squire.data.repositories.BarberRepository
import com.privovik.squire.data.repositories.cache.barbers.BarbersCache
import com.privovik.squire.data.network.di.providers.BarbersApiProvider
import com.privovik.squire.ribs.home_screen.SignedInBackend
import com.privovik.stubserver.StubServer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's network stack (clients, authenticator, Retrofit APIs and repositories, joined as the
 * app's providers join them) against the server stand-in on a free loopback port.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendTest {
    /**
     * A fixed zone keeps the checked local times the same on any machine; the Tuesday below is 3
     * to 9 days ahead, so it is always a future working day.
     */
    private val zone = ZoneId.of("America/New_York")
    // A Tuesday ahead: Dana (barber-2) and the Washington St shop both work 09:00-19:00.
    private val tuesday = LocalDate.now(zone).plusDays(2).with(TemporalAdjusters.next(DayOfWeek.TUESDAY))
    /**
     * Set again in setUp, so every test starts from a new signed-in backend.
     */
    private lateinit var backend: SignedInBackend
    /**
     * A getter builds a new token storage over the backend's preferences on each use, so
     * getToken() always reads what is stored now.
     */
    private val tokens get() = SharedPreferencesAuthTokenStorage(backend.prefs)
    private val legacy get() = backend.legacy
    private val v3 get() = backend.v3
    private val customerId get() = backend.customerId

    @Before
    fun setUp() {
        backend = SignedInBackend()
    }

    @After
    fun tearDown() {
        StubServer.stop()
    }

    /**
     * Creates the cart and checks it out with the same request; a failed cart creation throws on
     * the cast. The checkout result is returned without a cast, so callers can expect Success or
     * Failure.
     */
    private fun book(start: LocalTime): Result2<*> = runBlocking {
        val carts = CartApiProvider(v3).get()
        val request = CartRequest(customerId, "barber-2", tuesday.atTime(start).atZone(zone), listOf(CartRequest.ServiceIdRequest("svc-1")))
        val cart = (carts.createCart("shop-1", request) as Result2.Success).value
        carts.checkout("shop-1", cart.id, request)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRetried() {
        // The token is read before the server expires it, so the check can compare it with the one
        // stored after the refresh.
        val before = tokens.getToken()
        StubServer.expireTokens()

        val cards = runBlocking { CustomersV3ApiProvider(v3).get().getPaymentCards(customerId) }

        // The call succeeds even though the token had expired, and the stored token has changed,
        // so the client got a new token and the call went through with it.
        assertTrue(cards is Result2.Success)
        assertNotEquals(before, tokens.getToken())
    }

    @Test
    fun slotsFollowWorkingHoursAndBookings() {
        val barbers = BarberRepository(BarbersApiProvider(legacy).get(), BarbersCache())
        // Flattens the times of every returned day into one list of local times in the shop's
        // zone.
        fun slots() = barbers.api.getBarberTimes("barber-2", tuesday.toString(), tuesday.toString(), 30).blockingGet()
            .flatMap { it.times }.map { it.date.toInstant().atZone(zone).toLocalTime() }

        val free = slots()
        assertEquals(LocalTime.of(9, 0), free.first())
        assertEquals(LocalTime.of(18, 30), free.last())
        // Starts every 15 minutes from 09:00 to 18:30: 570 minutes / 15 = 38 steps, plus the first
        // start, gives 39.
        assertEquals(39, free.size)

        assertTrue(book(LocalTime.of(10, 0)) is Result2.Success)
        val after = slots()
        // Booking 10:00 removes three starts 15 minutes apart around it (09:45, 10:00 and 10:15),
        // leaving 36; every other slot stays in order.
        assertEquals(free - listOf(LocalTime.of(9, 45), LocalTime.of(10, 0), LocalTime.of(10, 15)), after)
    }

    @Test
    fun promoCodesAreValidatedByTheServer() = runBlocking {
        val repository = AppointmentsRepository(AppointmentsV3ApiProvider(v3).get())
        fun request(code: String) = ValidatePromoCodeRequest(customerId, "barber-1", "shop-1", code, listOf(ValidatePromoCodeRequest.ServiceIdRequest("svc-1")))

        // The code was sent in lower case and comes back in upper case, so the server matches
        // codes regardless of case.
        assertEquals(Result2.Success(PaymentInput.PromoCode("WELCOME10")), repository.validatePromoCode(null, request("welcome10")))
        // A gift card code is accepted by the same endpoint and comes back as a GiftCard, not a
        // PromoCode.
        assertEquals(Result2.Success(PaymentInput.GiftCard("GIFT-2500")), repository.validatePromoCode(null, request("GIFT-2500")))
        // An unknown code is a Failure holding an HttpException with status 400 and a message
        // body, not a thrown exception.
        val wrong = repository.validatePromoCode(null, request("NOPE")) as Result2.Failure
        val error = wrong.error as SquireException.HttpException
        assertEquals(400, error.httpCode)
        assertEquals("This promo code is not valid", (error.errorBody as SquireException.HttpException.ErrorBody.MessageErrorBody).message)
    }

    @Test
    fun checkoutBooksTheAppointmentOnce() = runBlocking {
        val booked = book(LocalTime.of(11, 0)) as Result2.Success
        // The checkout holds exactly one item, and its appointment id should match the one the
        // appointments list returns.
        val id = (booked.value as com.privovik.squire.data.features.cart.api.CartCheckoutResponse).items.single().appointmentId

        val appointments = AppointmentsRepository(AppointmentsV3ApiProvider(v3).get()).getAppointments(customerId) as Result2.Success
        val appointment = appointments.value.single()
        assertEquals(id, appointment.id)
        // The appointment's time comes back in the shop's zone, equal to 11:00 on the booked
        // Tuesday.
        assertEquals(tuesday.atTime(11, 0).atZone(zone), appointment.dateTime.zonedDateTime)
        assertEquals(4265L, appointment.costs.services.totalWithTaxes.value)

        // Booking the same slot a second time fails with HTTP 409 Conflict, so a slot can be
        // checked out only once.
        val again = book(LocalTime.of(11, 0)) as Result2.Failure
        assertEquals(409, (again.error as SquireException.HttpException).httpCode)
    }

    /** A booked appointment's shop keeps its brand as the server sends it, primary colour included. */
    @Test
    fun anAppointmentsShopKeepsItsBrandsColour() = runBlocking {
        book(LocalTime.of(12, 0)) as Result2.Success
        val appointments = AppointmentsRepository(AppointmentsV3ApiProvider(v3).get()).getAppointments(customerId) as Result2.Success
        assertEquals("#1F3A5F", appointments.value.single().shop.brand?.primaryColor)
    }

    /** A brand name that quotes a word with typographic quotes still reaches the server. */
    @Test
    fun aBrandNameWithTypographicQuotesStillReachesTheServer() {
        // OkHttp rejects non-ASCII header values, so the interceptor has to drop the curly quotes
        // for the request to be sent at all.
        val client = OkHttpClient.Builder().addInterceptor(UserAgentInterceptor("Salon \u201cLuxe\u201d", "3.4.1")).build()
        // use closes the response; it.request is the request as it left the interceptor chain,
        // with the rewritten header.
        client.newCall(Request.Builder().url(StubServer.baseUrl()).build()).execute().use {
            assertEquals("Salon Luxe on Android phone v3.4.1", it.request.header("User-Agent"))
        }
    }

    /** A salt provider's salt is the one the request checksum is salted with. */
    @Test
    fun aGivenSaltProviderSaltsTheChecksum() {
        val provider = object : SaltProvider { override fun getGreeting() = "pepper" }
        // The salt is a lazy byte array; this ASCII text decodes back unchanged in the default
        // charset.
        assertEquals("pepper", String(CheckSumGenerator(provider).saltLazy.value))
    }
}
