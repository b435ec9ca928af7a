package com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.navigation2.AppRouter
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.network.apis.BarbersApi
import com.privovik.squire.data.network.di.providers.GsonProvider
import com.privovik.squire.data.network.di.providers.RetrofitProvider
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.repositories.BarberRepository
import com.privovik.squire.data.repositories.cache.barbers.BarbersCache
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex.Msg
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex.State.CodeState
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.data.BookingChooseCyneNexArgs
import com.privovik.stubserver.StubServer
import config.environments.LocalEnvironment
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookingChooseCyneNexViewModelTest {

    @Test
    fun wrongCodeIsCheckedByTheServerAndMarkedIncorrect() {
        StubServer.start(0)
        LocalEnvironment.serverUrl = StubServer.baseUrl()
        val retrofit = RetrofitProvider(OkHttpClient(), LocalEnvironment.config(), GsonProvider().get()).get()
        val barber = Barber("barber-3", 3, Name("Theo", "Grant"), null, emptyList(), null, null, true, true, null, 3,
            false, true, false, isPrivate = true, shopId = "shop-1")
        val deps = BookingChooseCyneNex.Deps(
            AppRouter(), BookingChooseCyneNexArgs(barber),
            BarberRepository(retrofit.create(BarbersApi::class.java), BarbersCache()),
            ErrorDelegate(), AlertShower.EventStream(), { }
        )
        val viewModel = BookingChooseCyneNexViewModel(SavedStateHandle(), deps)

        viewModel.dispatch(Msg.OnCodeUpdated("0000"))
        viewModel.dispatch(Msg.OnBack)
        assertEquals(CodeState.Loading("0000"), viewModel.state.value.state.codeState)

        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.state.value.state.codeState is CodeState.Loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(CodeState.Incorrect("0000"), viewModel.state.value.state.codeState)
        StubServer.stop()
    }
}
