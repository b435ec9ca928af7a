package com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info

import activitytracking.ActivityTracker
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.navigation2.AppRouter
import com.privovik.features.permissions.AndroidPermissionsManager
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.shops.Address
import com.privovik.squire.data.features.shops.Brand
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.location.GeoLocationProviderImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.ZoneId
import java.util.Currency

@RunWith(RobolectricTestRunner::class)
class BookingMapLocationInfoViewModelTest {

    @Test
    fun aTappedMarkersShopIsShownAndBookedFromItsCard() {
        val app = RuntimeEnvironment.getApplication()
        val shop = Shop(
            "shop-2", "Hoboken Uptown", "Uptown", null, ZoneId.of("America/New_York"),
            Address("900 Washington St", null, "Hoboken", "NJ", "07030"), LatLon(40.75, -74.02), null, emptyList(),
            Currency.getInstance("USD"), true, false, false, true, false, emptyList(), 0L,
            Brand("brand-1", "Hoboken Hair", description = null), true, false, null, null, 30, 0L, false
        )
        val activities = ActivityTracker(app)
        val deps = BookingMapLocationInfo.Deps(
            AppRouter(), BookingMapLocationInfo.InputChannel(), BookingMapLocationInfo.OutputChannel(),
            GeoLocationProviderImpl(app),
            AndroidPermissionsManager(activities, app.getSharedPreferences("permissions", Context.MODE_PRIVATE)),
            activities
        )
        val outputs = mutableListOf<BookingMapLocationInfo.Output>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { deps.outputs.collect { outputs.add(it) } }
        val viewModel = BookingMapLocationInfoViewModel(SavedStateHandle(), deps)
        shadowOf(Looper.getMainLooper()).idle()
        // Booking from an empty card sends nothing.
        viewModel.dispatch(BookingMapLocationInfo.Msg.OnChooseConfirmed(createdAt = 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<BookingMapLocationInfo.Output>(), outputs)

        // The map hands the tapped marker's shop to the card once the card listens (effects start off the main thread).
        scope.launch {
            deps.inputs.subscriptionCount.first { it > 0 }
            deps.inputs.emit(BookingMapLocationInfo.Input.ChangeShop(shop))
        }
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.state.value.state.shopInfo == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(shop, viewModel.state.value.state.shopInfo?.shop)

        viewModel.dispatch(BookingMapLocationInfo.Msg.OnChooseConfirmed(createdAt = 1_000))
        while (outputs.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(BookingMapLocationInfo.Output.OnLocationSelected(shop)), outputs)
    }
}
