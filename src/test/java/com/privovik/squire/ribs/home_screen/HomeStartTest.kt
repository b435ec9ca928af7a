package com.privovik.squire.ribs.home_screen

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.errors.Result2
import com.privovik.SquireHobokenHair.R
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.data.network.apis.SignInApi
import com.privovik.squire.start.AppDriver
import com.privovik.stubserver.StubServer
import com.stripe.android.view.CardInputWidget
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.runBlocking
import network.CartApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The home screen's jobs from the launcher intent, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeStartTest {

    @After
    fun tearDown() {
        StubServer.stop()
    }

    private fun texts(app: AppDriver, id: Int) = app.views().filter { it.id == id }.map { (it as TextView).text.toString() }.toList()

    /** Signs a customer in as the auth flow's last step does, after the home screen showed; returns the customer's id. */
    private fun signIn(app: AppDriver): String {
        val signIn = SquireApp.scope.getInstance(SignInApi::class.java)
        val customerId = signIn.requestAuthCodeByMail(SignInApi.EmailRequestCodeRequest("", "home@example.test")).blockingGet().customerId
        val auth = signIn.signInWithEmailCode(SignInApi.SignInWithEmailCodeRequest(customerId, StubServer.issuedCode(customerId)!!)).blockingGet()
        SquireApp.scope.getInstance(AuthorizationFeature::class.java).accept(AuthorizationFeature.Action.SignedInAction(auth.token, auth.user.customer))
        app.settle()
        return customerId
    }

    /** Home locations and the splash: the brand's shops come from the server, and the splash leaves once they show. */
    @Test
    fun startShowsTheBrandsShopsAndTheSplashLeaves() {
        val app = AppDriver()
        assertEquals(listOf("washington", "newark"), texts(app, R.id.location_name))
        assertNull(app.screen(), app.find("splashLogo"))
    }

    /** Smart reminder from the start: Look up with the code of the seed's cut of five weeks ago, and the home shows it. */
    @Test
    fun aCutFiveWeeksAgoShowsTheSmartReminder() {
        val app = AppDriver()
        app.tap("buttonLookup")
        app.type("input_verification", "MAX505")
        assertEquals(app.screen(), View.VISIBLE, app.waitFor("smartReminderView")?.visibility)
        repeat(3) { app.settle() } // the message fades, STEP_1's texts come in and, 2 s later, leave for STEP_2's
        assertEquals(app.screen(), listOf("Book ahead"), texts(app, R.id.smartReminderLine1))
    }

    /** A shop's own booking link: Book now on its row (the home's search narrows the list to it) opens the link in the browser. */
    @Test
    fun aShopsOwnBookingLinkOpensInTheBrowser() {
        val app = AppDriver()
        app.tap("locationsSearch")
        app.type("suggestionsSearch", "uptown")
        assertEquals("1400 Washington St, Hoboken, NJ 07030", (app.find("secondaryText") as TextView).text.toString()) // under the shop's name, its address
        app.tap("Hoboken Uptown, 1400 Washington St, Hoboken")
        app.back() // the booking flow the search opened
        app.tap("Book now")
        val browser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://book.hoboken-hair.test/uptown", browser.dataString)
    }

    /**
     * Home locations (27): in a brand of five shops the home's search opens the location search, whose pick narrows the
     * home's list under its chip, kept in the local store over a restart; the chip clears it. Nearby, with the location
     * granted, lists the nearest shop first, kept too; a shop's Book now starts the booking at that shop. Back closes the
     * booking the search opened, and the close button the one Book now opened.
     */
    @Test
    fun homeSearchAndNearbyAreKeptAndItsFirstShopBooks() {
        var app = AppDriver { StubServer.openShops("hudson", "garden", "castle") }
        app.tap("locationsSearch")
        app.type("suggestionsSearch", "newark")
        app.tap("Jersey City Newark Ave, 240 Newark Ave")
        assertEquals(app.screen(), listOf("newark"), texts(app, R.id.location_name))
        app.back() // the booking flow the search opened closes at its location step
        assertNull(app.screen(), app.find("Choose a location"))
        app = AppDriver(true)
        assertEquals(app.screen(), listOf("newark"), texts(app, R.id.location_name))
        app.tap("locationsSearch")
        assertEquals(app.screen(), "washington", texts(app, R.id.location_name).first())
        shadowOf(app.activity).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.activity.getSystemService(LocationManager::class.java)) // the device stands at the Newark Ave shop
            .simulateLocation(Location("gps").apply { latitude = 40.7217; longitude = -74.0473; time = System.currentTimeMillis() })
        assertEquals("Nearby", (app.find("locationsNearby") as TextView).text.toString()) // the chip's word
        app.tap("locationsNearby")
        assertEquals(app.screen(), listOf("newark", "washington"), texts(app, R.id.location_name))
        app = AppDriver(true)
        assertEquals(app.screen(), listOf("newark", "washington"), texts(app, R.id.location_name))
        app.views().first { it is TextView && it.text.toString() == "Book now" }.performClick()
        app.settle()
        assertNotNull(app.screen(), app.waitFor("Jersey City Newark Ave"))
        app.tap("close_button")
        assertNull(app.screen(), app.find("Choose a barber"))
    }

    /** A granted location leaves the home's stack with its Location sheet (as a refusal does), so back then leaves the app. */
    @Test
    fun nearbyGrantedLeavesTheLocationSheet() {
        val app = AppDriver()
        app.tap("locationsNearby")
        app.tap("Allow")
        app.answer(true)
        app.back()
        assertEquals(app.screen(), true, app.activity.isFinishing)
    }

    /** Nearby's Location sheet asks for the location on Allow; once refused, its button opens the app's settings. */
    @Test
    fun nearbyAllowAsksForTheLocationAndARefusalOpensTheSettings() {
        val app = AppDriver()
        app.tap("locationsNearby")
        app.tap("Allow")
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), app.answer(false).requestedPermissions.toList())
        app.tap("Go to Settings")
        assertNotNull(generateSequence { shadowOf(app.activity).nextStartedActivity }.find { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
    }

    /** Drawer (25), order history (31), help (28), web page (29): a signed-in customer's menu opens each, and signs out. */
    @Test
    fun signedInDrawerOpensHistoryHelpAndPrivacyAndSignsOut() {
        val app = AppDriver()
        val customerId = signIn(app)
        val zone = ZoneId.of("America/New_York")
        val request = CartRequest(customerId, "barber-2", LocalDate.now(zone).plusDays(2).with(TemporalAdjusters.next(DayOfWeek.TUESDAY)).atTime(10, 0).atZone(zone), listOf(CartRequest.ServiceIdRequest("svc-1")))
        val carts = SquireApp.scope.getInstance(CartApi::class.java)
        runBlocking { carts.checkout("shop-1", (carts.createCart("shop-1", request) as Result2.Success).value.id, request) }

        app.tap("button_menu")
        app.tap("menuAppointments")
        generateSequence<View>(app.find("Haircut with Dana K.")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        app.settle()
        assertNotNull(app.screen(), app.waitFor("rib_booking_details"))
        app.back() // the details close onto the history
        assertNotNull(app.screen(), app.find("appointments_list_recycler"))
        app.back() // the history closes onto the home: picking it closed the drawer
        assertNull(app.screen(), app.find("menu_support"))

        app.tap("button_menu")
        app.tap("menu_support")
        assertEquals(Intent.ACTION_SENDTO, shadowOf(app.activity).nextStartedActivity.action)
        app.tap("button_menu")
        app.tap("menu_privacy")
        assertEquals("Privacy policy", texts(app, R.id.title).last())
        app.back()
        app.tap("button_menu")
        app.tap("button_logout")
        assertNotNull(app.screen(), app.waitFor("Sign up / Sign in"))
    }

    /** Order history (31): a pull on the list reloads it (a visit booked meanwhile shows) and keeps it open; its close button closes it. */
    @Test
    fun orderHistoryPullReloadsItAndCloseClosesIt() {
        val app = AppDriver()
        val customerId = signIn(app)
        app.tap("button_menu")
        app.tap("menuAppointments")
        val zone = ZoneId.of("America/New_York")
        val request = CartRequest(customerId, "barber-2", LocalDate.now(zone).plusDays(2).with(TemporalAdjusters.next(DayOfWeek.TUESDAY)).atTime(10, 0).atZone(zone), listOf(CartRequest.ServiceIdRequest("svc-1")))
        val carts = SquireApp.scope.getInstance(CartApi::class.java)
        runBlocking { carts.checkout("shop-1", (carts.createCart("shop-1", request) as Result2.Success).value.id, request) }
        // a pull's end: the layout's spinner shows and its listener hears of the pull
        val pull = checkNotNull(app.waitFor("swipe_refresh")) { app.screen() } as SwipeRefreshLayout
        pull.isRefreshing = true
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(pull, "mListener").onRefresh()
        app.settle()
        assertNotNull(app.screen(), app.waitFor("Haircut with Dana K."))
        assertEquals(false, pull.isRefreshing)
        app.tap("close_button")
        assertNull(app.screen(), app.find("appointments_list_recycler"))
    }

    /** Payment methods (32) and add new card (33): a wrong card number is refused; a good one is saved and listed with its digits and brand; the default card is marked; a swipe deletes a card. */
    @Test
    fun cardAddedFromPaymentMethodsIsSavedAndAWrongNumberIsRefused() {
        val app = AppDriver()
        signIn(app)
        app.tap("button_menu")
        app.tap("menuCards")
        fun add(number: String) {
            if (app.find("add_card") == null) app.tap("addNewCard")
            val card = app.views().filterIsInstance<CardInputWidget>().single()
            card.cardNumberEditText.setText(number)
            card.expiryDateEditText.setText("12/30")
            card.cvcEditText.setText("123")
            card.postalCodeEditText.setText("07030")
            app.tap("add_card")
        }
        add("4242424242424241")
        assertNotNull(app.screen(), app.waitFor("error"))
        add("5555555555554444")
        assertEquals(listOf("•••• 4444"), texts(app, R.id.paymentText))
        assertEquals(R.drawable.ic_payment_brand_mastercard, app.views().filter { it.id == R.id.paymentIcon }.map { shadowOf((it as ImageView).drawable).createdFromResId }.single())
        // the server's default card is marked; a tapped card becomes the default and stays marked after the reload
        fun marked() = app.views().filter { it.id == R.id.paymentSelection && shadowOf((it as ImageView).drawable).createdFromResId == R.drawable.ic_selection_ring_selected }
            .map { (it.parent as View).findViewById<TextView>(R.id.paymentText).text.toString() }.toList()
        assertEquals(listOf("•••• 4444"), marked())
        add("4000056655665556")
        app.tap("•••• 5556")
        assertEquals(listOf("•••• 5556"), marked())
        app.swipe("•••• 4444", true) // a swipe deletes the other (32)
        assertEquals(listOf("•••• 5556"), texts(app, R.id.paymentText))
        app.tap("close") // CLOSE closes Payment methods onto the home
        assertNull(app.screen(), app.find("addNewCard"))
    }
}
