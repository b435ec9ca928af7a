package com.privovik.squire.screens.booking_flow_v3.choose_barber.selection

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.barbers.api.BarberApi
import app.navigation2.AppRouter
import bookingstate.ScreenStateFlow
import com.privovik.alerts.AlertShower
import com.privovik.common.data.environment.EnvironmentProvider
import com.privovik.squire.data.features.barbers.BarbersRepository
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.shops.Address
import com.privovik.squire.data.features.shops.Brand
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.network.di.providers.MoshiProvider
import com.privovik.squire.data.network.di.providers.RetrofitFlagshipV3Provider
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.Event
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.Output
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection.State.SelectionState
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.data.BookingChooseBarberSelectionArgs
import com.privovik.stubserver.StubServer
import config.environments.LocalEnvironment
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.ZoneId
import java.util.Currency

@RunWith(RobolectricTestRunner::class)
class BookingChooseBarberSelectionViewModelTest {

    /** Job 39: the shop's barbers come from the server; a private one asks for its code, a public one is chosen. */
    @Test
    fun theShopsBarbersAreLoadedAndOneIsChosen() {
        StubServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        LocalEnvironment.use(app, StubServer.baseUrl())
        val prefs = app.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE)
        val retrofit = RetrofitFlagshipV3Provider(OkHttpClient(), EnvironmentProvider(LocalEnvironment.NAME, prefs).get(), MoshiProvider().get()).get()
        val shop = Shop(
            "shop-1", "Hoboken Washington St", "Hoboken", null, ZoneId.of("America/New_York"),
            Address("100 Washington St", null, "Hoboken", "NJ", "07030"), LatLon(40.74, -74.03), null, emptyList(),
            Currency.getInstance("USD"), true, false, false, true, false, emptyList(), 0L,
            Brand("brand-1", "Hoboken Hair", description = null), true, false, null, null, 30, 0L, false
        )
        val outputs = mutableListOf<Output>()
        val router = AppRouter()
        val deps = BookingChooseBarberSelection.Deps(
            BookingChooseBarberSelectionArgs(shop), router, AppRouter(),
            BarbersRepository(retrofit.create(BarberApi::class.java)), ErrorDelegate(), AlertShower.EventStream(),
            object : BookingChooseBarberSelection.Listener {
                override fun onOutput(output: Output) { outputs.add(output) }
            },
            BookingChooseBarberSelection.Inputs(), BookingFlow.ActionFlow(), ScreenStateFlow()
        )
        val viewModel = BookingChooseBarberSelectionViewModel(SavedStateHandle(), deps)
        fun waitFor(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            } while (!done() && System.currentTimeMillis() < deadline)
        }

        viewModel.dispatch(Event.Refresh)
        waitFor { viewModel.state.value.state.barbers != null && viewModel.state.value.state.barbersLoading == BookingChooseBarberSelection.State.LoadingState.NONE }
        assertEquals(listOf("barber-1", "barber-2", "barber-3"), viewModel.state.value.state.barbers!!.map { it.id })

        // barber-3 is private: its click opens the unlock screen and selects nobody.
        viewModel.dispatch(Event.OnBarberItemClicked("barber-3"))
        assertEquals(SelectionState.Nothing, viewModel.state.value.state.selectionState)

        viewModel.dispatch(Event.OnBarberItemClicked("barber-1"))
        waitFor { outputs.any { it is Output.OnBarberItemSelected } }
        assertEquals(SelectionState.BarberItem("barber-1"), viewModel.state.value.state.selectionState)
        assertEquals("barber-1", (outputs.last() as Output.OnBarberItemSelected).barber.id)
        StubServer.stop()
    }
}
