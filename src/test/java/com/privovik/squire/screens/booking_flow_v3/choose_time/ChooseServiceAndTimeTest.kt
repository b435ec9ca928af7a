package com.privovik.squire.screens.booking_flow_v3.choose_time

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.booking.availability.Action
import app.booking.chooseservice.ChooseServiceAction
import app.booking.chooseservice.ServicesAction
import app.errors.Result2
import app.navigation2.AppRouter
import bookingstate.ScreenStateFlow
import com.privovik.alerts.AlertShower
import com.privovik.common.data.environment.EnvironmentProvider
import com.privovik.squire.data.features.barbers.BarbersRepository
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.services.ServicesRepository
import com.privovik.squire.data.features.shops.Address
import com.privovik.squire.data.features.shops.Brand
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.features.times.AvailabilityTimesRepository
import com.privovik.squire.data.network.di.providers.MoshiProvider
import com.privovik.squire.data.network.di.providers.RetrofitFlagshipV3Provider
import com.privovik.squire.data.network.di.providers.api.v3.BarbersV3ApiProvider
import com.privovik.squire.data.network.di.providers.api.v3.ServicesV3ApiProvider
import com.privovik.squire.data.network.di.providers.api.v3.TimesApiProvider
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.storage.SquireDatabase
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseServiceViewModel
import com.privovik.squire.screens.booking_flow_v3.choose_service.data.BookingChooseServiceArgs
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Output
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelectionViewModel
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.data.BookingChooseTimeSelectionArgs
import com.privovik.stubserver.StubServer
import config.environments.LocalEnvironment
import kotlinx.coroutines.runBlocking
import money.TipAmount
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remoteconfig.ConfigProvider
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Currency

/** Jobs 42-44: the booking flow's service and time steps against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChooseServiceAndTimeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val usd = Currency.getInstance("USD")
    private val zone = ZoneId.of("America/New_York")

    // A day ahead within the week the calendar shows, on which Dana (barber-2) starts at 09:00.
    private val day = (1L..5L).map { LocalDate.now(zone).plusDays(it) }
        .first { it.dayOfWeek in DayOfWeek.TUESDAY..DayOfWeek.FRIDAY }

    private val v3 = run {
        StubServer.start(0)
        LocalEnvironment.use(app, StubServer.baseUrl())
        val prefs = app.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE)
        RetrofitFlagshipV3Provider(OkHttpClient(), EnvironmentProvider(LocalEnvironment.NAME, prefs).get(), MoshiProvider().get()).get()
    }

    @After
    fun tearDown() {
        StubServer.stop()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun servicesComeFromTheShopAndTheChoiceGoesToTheBooking() {
        val database = Room.inMemoryDatabaseBuilder(app, SquireDatabase::class.java).build()
        val told = mutableListOf<ServicesAction>()
        val deps = BookingChooseService.Dependencies(
            { told += it }, BookingChooseServiceArgs.AnyBarber(emptyList(), BookingChooseServiceArgs.Shop("shop-1", true, usd)),
            BookingFlow.ActionFlow(), ScreenStateFlow(), ServicesRepository(ServicesV3ApiProvider(v3).get(), database.serviceRepository())
        )
        val viewModel = BookingChooseServiceViewModel(SavedStateHandle(), deps)
        waitFor("the shop's services") { viewModel.state.value.state.services.isNotEmpty() }
        assertEquals(listOf("Haircut", "Beard Trim", "Hot Towel Shave"), viewModel.state.value.state.services.map { it.name })

        viewModel.dispatch(ChooseServiceAction.ServiceSelected("svc-2"))
        waitFor("the choice") { told.isNotEmpty() }
        assertEquals(listOf("Beard Trim"), (told.single() as ServicesAction.ServicesSelected).selectedServices.map { it.name })
    }

    private fun timeScreen(flags: Set<String>, told: MutableList<Output>): BookingChooseTimeSelectionViewModel {
        val barbers = BarbersRepository(BarbersV3ApiProvider(v3).get())
        val dana = (runBlocking { barbers.getBarber("barber-2") } as Result2.Success).value
        val shop = Shop(
            "shop-1", "Hoboken Washington St", "Hoboken", null, zone,
            Address("101 Washington St", null, "Hoboken", "NJ", "07030"), LatLon(40.74, -74.03), null, emptyList(),
            usd, true, false, false, true, true, listOf(Shop.WaitingList("wl-shop-1", true)), 0L,
            Brand("brand-1", "Hoboken Hair", description = null), true, true, null, null, 30, 120L, false
        )
        val haircut = Service.DefaultService("svc-1", "Haircut", null, 0, emptyList(), null, false, usd, TipAmount(usd, 4000), Duration.ofMinutes(30))
        val deps = BookingChooseTimeSelection.Deps(
            BookingChooseTimeSelectionArgs(shop, SelectedBarberInfo.WithBarber(dana), listOf(haircut), false),
            AppRouter(), AppRouter(), ErrorDelegate(), AlertShower.EventStream(),
            object : BookingChooseTimeSelection.Listener {
                override fun onOutput(output: Output) {
                    told += output
                }
            },
            BookingFlow.ActionFlow(), AvailabilityTimesRepository(TimesApiProvider(v3).get(), barbers), ScreenStateFlow(),
            BookingChooseTimeSelection.ChooseTimeInputFlow(),
            object : ConfigProvider {
                override fun getBoolean(key: String) = key in flags
                override fun getLong(key: String) = 0L
            }
        )
        return BookingChooseTimeSelectionViewModel(SavedStateHandle(), deps).also { viewModel ->
            waitFor("the days with their times") { viewModel.state.value.state.days != null }
        }
    }

    @Test
    fun aDayShowsTheBarbersTimesAndATimePickedGoesToTheBooking() {
        val told = mutableListOf<Output>()
        val viewModel = timeScreen(emptySet(), told)
        // The waiting list is offered only with its flag on.
        assertFalse(viewModel.state.value.state.allowWaitingLists)

        viewModel.dispatch(Action.DateSelected(day))
        waitFor("the day") { viewModel.state.value.state.calendarInfo.date == day }
        val times = viewModel.state.value.state.days!!.dayInfo!!.single { it.day == day }.allTimes
        assertEquals(LocalTime.of(9, 0), times.first().time)

        viewModel.dispatch(Action.TimeSelected(day, LocalTime.of(9, 30)))
        waitFor("the time told to the booking") { told.lastOrNull() is Output.BarberAndTimeSelected }
        assertEquals(day.atTime(9, 30), (told.last() as Output.BarberAndTimeSelected).dateTime)
    }

    @Test
    fun aFullDayIsJoinedOnTheWaitingList() {
        StubServer.bookWalkIn("barber-2", day)
        val told = mutableListOf<Output>()
        val viewModel = timeScreen(setOf("WaitingLists"), told)

        viewModel.dispatch(Action.DateSelected(day))
        waitFor("the full day") { viewModel.state.value.state.calendarInfo.date == day }
        assertEquals(0, viewModel.state.value.state.days!!.dayInfo!!.single { it.day == day }.availableCount)

        viewModel.dispatch(Action.UnavailableDay(day))
        waitFor("the waiting list told to the booking") { told.lastOrNull() is Output.WaitingListSelection }
        assertEquals(day, (told.last() as Output.WaitingListSelection).date)
    }
}
