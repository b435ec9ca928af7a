/*
 * Robolectric tests drive the booking flow's service-step view model against a local stub HTTP
 * server, using a real services repository over the v3 Retrofit client. Each test instance starts
 * the server while building that client, then builds a repository backed by a fresh in-memory Room
 * database. The view model loads in the background and publishes its state through `state`.
 * Anything it sends to the flow is collected by a callback, and `waitFor` polls both until they
 * change. The server is stopped after every test, and one test stops it early to show that cached
 * services outlast a failed fetch.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_time

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.booking.chooseservice.ChooseServiceAction
import app.booking.chooseservice.ServicesAction
import bookingstate.ScreenStateFlow
import com.privovik.common.data.environment.EnvironmentProvider
import com.privovik.squire.data.features.services.ServicesRepository
import com.privovik.squire.data.network.di.providers.MoshiProvider
import com.privovik.squire.data.network.di.providers.RetrofitFlagshipV3Provider
import com.privovik.squire.data.network.di.providers.api.v3.ServicesV3ApiProvider
import com.privovik.squire.data.storage.SquireDatabase
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseServiceViewModel
import com.privovik.squire.screens.booking_flow_v3.choose_service.data.BookingChooseServiceArgs
import com.privovik.stubserver.StubServer
import config.environments.LocalEnvironment
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Currency

/** The booking flow's service step against the server stand-in (the time steps are tested from the start in ChooseTimeFromStartTest). */
@RunWith(RobolectricTestRunner::class)
class ChooseServiceAndTimeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val usd = Currency.getInstance("USD")
    /**
     * Runs once per test instance, so every test gets its own running server. The base URL is read
     * only after `start`, so the local environment points at the running server.
     */
    private val v3 = run {
        StubServer.start(0)
        LocalEnvironment.use(app, StubServer.baseUrl())
        val prefs = app.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE)
        RetrofitFlagshipV3Provider(OkHttpClient(), EnvironmentProvider(LocalEnvironment.NAME, prefs).get(), MoshiProvider().get()).get()
    }

    /**
     * `StubServer.stop` runs after every test, including the one that already stopped it mid-test.
     */
    @After
    fun tearDown() {
        StubServer.stop()
    }

    /**
     * Fails with an IllegalStateException naming `what` after 10 s. A condition that is already
     * true returns at once, without idling the looper.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // The sleep gives background work time to finish. Idling the main looper then runs any
            // work posted to it, such as state updates, which would otherwise never run under
            // Robolectric.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Services of the server, cached in a new in-memory database. */
    private fun servicesRepository() =
        ServicesRepository(ServicesV3ApiProvider(v3).get(), Room.inMemoryDatabaseBuilder(app, SquireDatabase::class.java).build().serviceRepository())

    /** The service step of shop-1 with any barber, as the booking flow opens it; what it tells the flow goes to [tell]. */
    private fun open(tell: (ServicesAction) -> Unit = {}, repository: ServicesRepository = servicesRepository()) =
        BookingChooseServiceViewModel(SavedStateHandle(), BookingChooseService.Dependencies(
            tell, BookingChooseServiceArgs.AnyBarber(emptyList(), BookingChooseServiceArgs.Shop("shop-1", true, usd, true)),
            BookingFlow.ActionFlow(), ScreenStateFlow(), repository
        ))

    @Test
    fun servicesComeFromTheShopAndTheChoiceGoesToTheBooking() {
        val told = mutableListOf<ServicesAction>()
        val viewModel = open({ told += it })
        // Waiting on a non-empty list rather than a fixed delay, because the fetch finishes on its
        // own schedule.
        waitFor("the shop's services") { viewModel.state.value.state.services.isNotEmpty() }
        assertEquals(listOf("Haircut", "Beard Trim", "Hot Towel Shave"), viewModel.state.value.state.services.map { it.name })

        // The id `svc-2` is the server's Beard Trim, the second of the three services listed
        // above.
        viewModel.dispatch(ChooseServiceAction.ServiceSelected("svc-2"))
        waitFor("the choice") { told.isNotEmpty() }
        // `single()` also fails if the selection reached the flow more than once.
        assertEquals(listOf("Beard Trim"), (told.single() as ServicesAction.ServicesSelected).selectedServices.map { it.name })
    }

    /** A Load before any service is chosen, as on opening, keeps the choice empty. */
    @Test
    fun aLoadWithNothingChosenKeepsTheChoiceEmpty() {
        val told = mutableListOf<ServicesAction>()
        val viewModel = open({ told += it })
        waitFor("the shop's services") { viewModel.state.value.state.services.isNotEmpty() }

        viewModel.dispatch(ChooseServiceAction.Load)
        waitFor("the choice") { told.isNotEmpty() }
        assertEquals(emptyList<Any>(), (told.single() as ServicesAction.ServicesSelected).selectedServices)
    }

    /**
     * Both view models share one repository, so the second reads the same in-memory database the
     * first filled.
     */
    @Test
    fun aSecondOpeningShowsTheCachedServicesWhenTheServerIsDown() {
        val repository = servicesRepository()
        val first = open(repository = repository)
        waitFor("the shop's services") { first.state.value.state.services.isNotEmpty() }
        // From here on, every fetch against the server fails.
        StubServer.stop()

        val second = open(repository = repository)
        // The test waits for the warning rather than for services, since cached services can
        // appear before the fetch has failed.
        waitFor("the failed fetch") { second.state.value.state.warning != null }
        assertEquals(BookingChooseService.Warning.Error, second.state.value.state.warning)
        assertEquals(listOf("Haircut", "Beard Trim", "Hot Towel Shave"), second.state.value.state.services.map { it.name })
    }
}
