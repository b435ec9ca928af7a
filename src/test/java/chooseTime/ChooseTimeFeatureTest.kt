/*
 * Runs the choose-time feature against a barber repository whose API talks to the signed-in stub
 * backend. SetData supplies the shop, time zone, barber and one 30-minute service. The test waits
 * until the first load is done and the chosen Tuesday has an entry in loadingByDay, then selects
 * that day and waits until no days are loading. The slots are turned into New York local times and
 * checked against the barber's working day.
 */
package chooseTime

import android.app.Application
import app.booking.calendar.ChooseTime
import com.privovik.entities.Service
import com.privovik.squire.data.network.di.providers.BarbersApiProvider
import com.privovik.squire.data.repositories.BarberRepository
import com.privovik.squire.data.repositories.cache.barbers.BarbersCache
import com.privovik.squire.ribs.home_screen.SignedInBackend
import com.privovik.stubserver.StubServer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A day picked in choose time gets its time slots from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChooseTimeFeatureTest {
    /**
     * A fixed zone keeps slot times the same on any machine; the Tuesday below is 3 to 9 days
     * ahead, because next() skips the current day: from a Monday, plusDays(2) gives Wednesday and
     * the next Tuesday is 8 days out.
     */
    private val zone = ZoneId.of("America/New_York")
    // A Tuesday ahead: Dana (barber-2) works 09:00-19:00.
    private val tuesday = LocalDate.now(zone).plusDays(2).with(TemporalAdjusters.next(DayOfWeek.TUESDAY))

    @After
    fun tearDown() {
        StubServer.stop()
    }

    @Test
    fun selectedDayShowsTheBarbersSlotsFromTheServer() {
        val backend = SignedInBackend()
        val feature = ChooseTimeFeature(ChooseTime.Mode.Normal, BarberRepository(BarbersApiProvider(backend.legacy).get(), BarbersCache()))
        feature.accept(ChooseTimeFeature.Wish.SetData("shop-1", zone.id, "barber-2", listOf(Service(id = "svc-1", duration = 30)), false))
        // The day has to appear in loadingByDay before it is selected.
        backend.waitFor("the days with slots") { feature.state.initialLoadCompleted && tuesday in feature.state.loadingByDay }

        feature.accept(ChooseTimeFeature.Wish.SelectDate(tuesday))
        backend.waitFor("the day's slots") { feature.state.selectedDate == tuesday && !feature.state.isLoadingDays }

        // single() asserts that the selected day has exactly one availability entry; each slot's
        // instant is converted to a local time in the shop's zone.
        val slots = feature.state.allAvailable.single().slots.map { it.first.date.toInstant().atZone(zone).toLocalTime() }
        assertEquals(LocalTime.of(9, 0), slots.first())
        assertEquals(39, slots.size)
        // The day's entry in loadingByDay is exactly 0.0 once its slots have arrived.
        assertEquals(0.0, feature.state.loadingByDay.getValue(tuesday), 0.0)
    }
}
