package com.privovik.squire.screens.booking_flow_v3.choose_location.about

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.navigation2.AppRouter
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.shops.Address
import com.privovik.squire.data.features.shops.Brand
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.data.BookingAboutLocationArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.ZoneId
import java.util.Currency

@RunWith(RobolectricTestRunner::class)
class BookingAboutLocationViewModelTest {

    @Test
    fun bookHereHandsTheShopToTheParent() {
        val shop = Shop(
            "shop-1", "Hoboken Washington St", "Hoboken", null, ZoneId.of("America/New_York"),
            Address("100 Washington St", null, "Hoboken", "NJ", "07030"), LatLon(40.74, -74.03), null, emptyList(),
            Currency.getInstance("USD"), true, false, false, true, false, emptyList(), 0L,
            Brand("brand-1", "Hoboken Hair", description = null), true, false, null, null, 30, 0L, false
        )
        val outputs = mutableListOf<BookingAboutLocation.Output>()
        val deps = BookingAboutLocation.Deps(BookingAboutLocationArgs(shop), AppRouter(), object : BookingAboutLocation.Listener {
            override fun onOutput(output: BookingAboutLocation.Output) {
                outputs.add(output)
            }
        })
        val viewModel = BookingAboutLocationViewModel(SavedStateHandle(), deps)
        // Without the chain's brand name the shop shows its alias.
        assertEquals("Hoboken", viewModel.state.value.state.shopInfo.name)

        viewModel.dispatch(BookingAboutLocation.Msg.OnChooseConfirmed())
        // The output effect starts off the main thread, then posts to it.
        val deadline = System.currentTimeMillis() + 5_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (outputs.isEmpty() && System.currentTimeMillis() < deadline)

        assertEquals(listOf(BookingAboutLocation.Output.OnLocationSelected(shop)), outputs)
    }
}
