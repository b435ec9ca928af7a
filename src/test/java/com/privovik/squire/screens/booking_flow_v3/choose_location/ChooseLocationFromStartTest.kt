package com.privovik.squire.screens.booking_flow_v3.choose_location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import android.net.Uri
import app.errors.Result2
import com.privovik.SquireHobokenHair.R
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.data.features.cart.api.CartCheckoutResponse
import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.shops.Address
import com.privovik.squire.data.features.shops.Brand
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.network.apis.AppointmentsApi
import com.privovik.squire.start.AppDriver
import com.privovik.stubserver.StubServer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Currency
import kotlinx.coroutines.runBlocking
import map.markers.MarkerIcon
import map.markers.ShopMarkerFactory
import network.CartApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The booking flow's location step, from the signed-in home's Book now (no shop chosen yet). */
@RunWith(RobolectricTestRunner::class)
class ChooseLocationFromStartTest {

    private lateinit var app: AppDriver

    @After
    fun tearDown() = StubServer.stop()

    /** Signed in by the mailed code, with a haircut booked; its confirmation link shows the home's appointments and their Book now. */
    private fun openChooseLocation(vararg moreShops: String) {
        app = AppDriver { StubServer.openShops(*moreShops) } // the brand's shops as the app first sees them
        val id = app.signIn("book@example.test")
        val zone = ZoneId.of("America/New_York")
        val time = LocalDate.now(zone).plusDays(2).with(TemporalAdjusters.next(DayOfWeek.TUESDAY)).atTime(10, 0).atZone(zone)
        val appointmentId = runBlocking {
            val carts = SquireApp.scope.getInstance(CartApi::class.java)
            val request = CartRequest(id, "barber-2", time, listOf(CartRequest.ServiceIdRequest("svc-1")))
            val cart = (carts.createCart("shop-1", request) as Result2.Success).value
            ((carts.checkout("shop-1", cart.id, request) as Result2.Success).value as CartCheckoutResponse).items.single().appointmentId
        }
        val code = SquireApp.scope.getInstance(AppointmentsApi::class.java).getAppointment(appointmentId).blockingGet().confirmationCode
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://squire.example/appointment-confirmation/$code")))
        app.back() // the details close over the home's upcoming appointment
        app.tap("button_book")
        assertNotNull(app.screen(), app.waitFor("Choose a location"))
    }

    /** The brand's shops from the server; picking one goes on to its barbers. */
    @Test
    fun theChosenShopsBarbersFollow() {
        openChooseLocation()
        assertNotNull(app.screen(), app.waitFor("washington"))
        app.tap("newark")
        assertNotNull(app.screen(), app.waitFor("Choose a barber"))
        assertNotNull(app.screen(), app.waitFor("Jersey City Newark Ave"))
    }

    /** A shop's info opens its about sheet; choosing the shop there goes on to its barbers. */
    @Test
    fun aShopsAboutSheetChoosesIt() {
        openChooseLocation()
        openAbout("newark")
        assertNotNull(app.screen(), app.waitFor("Choose newark"))
        // its map cell draws the map with the shop's marker at its place
        val marker = app.windows().flatMap { app.views(it) }.firstOrNull { it.contentDescription == "40.7217,-74.0473" }
        assertTrue(app.screen(), marker!!.getGlobalVisibleRect(android.graphics.Rect())) // within the map cell, not off it
        // then its photos, the server's two, a cell each
        assertEquals(app.screen(), 2, app.windows().flatMap { app.views(it) }.count { app.idName(it) == "imageShimmerLayout" })
        assertTrue(app.screen(), app.find("actionChooseLocation")!!.getGlobalVisibleRect(android.graphics.Rect())) // the sheet shows, not hidden below the screen
        app.tap("actionChooseLocation")
        assertNotNull(app.screen(), app.waitFor("Choose a barber"))
        assertNotNull(app.screen(), app.waitFor("Jersey City Newark Ave"))
    }

    /** A shop with photos lists them in its about sheet above its Choose button, which stays whole on the screen. */
    @Test
    fun aShopsAboutSheetWithPhotosKeepsItsChooseButtonShown() {
        openChooseLocation()
        openAbout("washington")
        val button = app.find("actionChooseLocation")!!
        val shown = android.graphics.Rect()
        assertTrue(app.screen(), button.getGlobalVisibleRect(shown) && shown.height() == button.height)
    }

    /** Nearby asks for the location in the flow's permission sheet; allowed, the nearest shop comes first. */
    @Test
    fun nearbyAsksForTheLocationThenListsTheNearestShopFirst() {
        openChooseLocation()
        app.tap("nearby")
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Location", sheet.findViewById<TextView>(R.id.title).text.toString())
        // in the system's dialog the user allows it; the device stands at the Newark Ave shop
        shadowOf(app.activity).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.activity.getSystemService(LocationManager::class.java))
            .simulateLocation(Location("gps").apply { latitude = 40.7217; longitude = -74.0473; time = System.currentTimeMillis() })
        sheet.findViewById<View>(R.id.continueButton).performClick()
        app.settle()
        assertEquals(app.screen(), listOf("newark", "washington"), shopRows())
    }

    /** A brand of five shops has search; a name finds its shop, which narrows the list and is kept as a recent search. */
    @Test
    fun searchFindsAShopAndKeepsItAsARecentSearch() {
        openChooseLocation("hudson", "garden", "castle")
        app.tap("search")
        assertEquals("Nearby", app.views().filterIsInstance<TextView>().first { app.idName(it) == "nearby" }.text.toString()) // no shimmer's blank left
        app.type("suggestionsSearch", "nowhere")
        assertNotNull(app.screen(), app.waitFor("No locations match your search"))
        app.type("suggestionsSearch", "newark")
        app.tap("Jersey City Newark Ave, 240 Newark Ave")
        assertEquals(app.screen(), listOf("newark"), shopRows())
        app.tap("search") // the search's chip clears it
        assertEquals(app.screen(), "washington", shopRows().first())
        app.tap("search")
        assertNotNull(app.screen(), app.waitFor("Recent searches"))
        assertNotNull(app.screen(), app.waitFor("Jersey City Newark Ave, 240 Newark Ave"))
    }

    /**
     * With remote config's MapSearch on, the list's map shows the shops as markers at their places; a marker's card chooses its shop.
     * Back from its barbers returns to the list with its map, whose card chooses again.
     */
    @Test
    fun aMapMarkersCardChoosesItsShop() {
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config_overrides", Context.MODE_PRIVATE)
            .edit().putBoolean("MapSearch", true).commit() // the debug panel's override
        openChooseLocation()
        fun tapMarker() { // newark's, at its place
            repeat(5) { if (app.views().none { it.contentDescription == "40.7217,-74.0473" }) app.settle() }
            app.views().first { it.contentDescription == "40.7217,-74.0473" }.performClick()
            app.settle()
        }
        repeat(2) {
            tapMarker() // the small map opens full size
            tapMarker()
            assertTrue(app.screen(), app.find("actionChooseLocation")!!.getGlobalVisibleRect(android.graphics.Rect())) // its card shows over the map
            app.tap("Choose newark")
            assertNotNull(app.screen(), app.waitFor("Choose a barber"))
            assertNotNull(app.screen(), app.waitFor("Jersey City Newark Ave"))
            app.back()
            assertNotNull(app.screen(), app.waitFor("Choose a location"))
        }
    }

    /** A marker factory without a local logo, over the app's marker art, and a shop whose brand's logo the server serves. */
    private val factory get() = RuntimeEnvironment.getApplication().let { ShopMarkerFactory(it, 12, it.getDrawable(R.drawable.ic_map_item)!!, it.getDrawable(R.drawable.ic_map_item)!!) }
    private fun shop(logoUrl: String?) = Shop("shop-1", "Hoboken Washington St", null, null, ZoneId.of("America/New_York"), Address("101 Washington St", null, "Hoboken", "NJ", "07030"),
        LatLon(40.744, -74.0324), null, emptyList(), Currency.getInstance("USD"), true, false, false, true, true, emptyList(), 0L,
        Brand("brand-1", "Squire Hoboken Hair", logoUrl, description = null), true, true, null, null, 30, 120L, true)

    /** A focused shop still drawn by its first letter is a highlighted icon, so the renderer loads its logo. */
    @Test
    fun aFocusedShopsLetterMarkerIsHighlighted() {
        assertTrue((factory.createMarkerIcon(RuntimeEnvironment.getApplication(), shop(null), true) as MarkerIcon.SelectableMarkerIcon).isHighlighted)
    }

    /** A shop's logo loads from its brand's logo address and is kept for its marker. */
    @Test
    fun aShopsLogoLoadsFromItsBrand() {
        StubServer.start(0)
        val factory = factory
        var icon: MarkerIcon.HighlightedMarkerIcon? = null
        factory.loadShopLogo(RuntimeEnvironment.getApplication(), shop(StubServer.baseUrl() + "photos/shop-1-1.png"), true) { icon = it }
        val end = System.currentTimeMillis() + 10_000
        while (icon == null && System.currentTimeMillis() < end) { Thread.sleep(50); shadowOf(android.os.Looper.getMainLooper()).idle() }
        assertNotNull(icon)
        assertNotNull(factory.shopLogoCache["shop-1"])
    }

    /** Opens the about sheet of the shop listed as [name] by the info button on its row. */
    private fun openAbout(name: String) {
        val row = app.views().first { app.idName(it) == "shopName" && (it as TextView).text.toString() == name }
        generateSequence(row) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(R.id.locationInfo) }.performClick()
        app.settle()
    }

    /** The shop rows' names (their aliases), top to bottom. */
    private fun shopRows() = app.views().filter { app.idName(it) == "shopName" && it.parent.let { p -> p is View && app.idName(p) == "shopInfo" } }
        .map { (it as TextView).text.toString() }.toList()
}
