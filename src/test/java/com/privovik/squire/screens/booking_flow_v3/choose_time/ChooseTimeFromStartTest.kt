package com.privovik.squire.screens.booking_flow_v3.choose_time

import android.content.Context
import android.graphics.Rect
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection.SelectedTimeInfo
import com.privovik.squire.start.AppDriver
import com.privovik.stubserver.StubServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.net.URL
import java.util.Locale

/**
 * The time steps from the app's start: Book now at Jersey City, Luis, Skin Fade, then the cart's "Choose a time" (or
 * "Next available time"), a day of the week calendar and its times.
 */
@RunWith(RobolectricTestRunner::class)
class ChooseTimeFromStartTest {

    // A day ahead, in the week the calendar shows, on which Luis (barber-4) works 10:00-18:00.
    private val day = (1L..6L).map { LocalDate.now(ZoneId.of("America/New_York")).plusDays(it) }
        .first { it.dayOfWeek in DayOfWeek.TUESDAY..DayOfWeek.FRIDAY }

    private fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }

    private fun AppDriver.booking() = all((activity as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<BookingFlowFragment>().single()

    private val zone = ZoneId.of("America/New_York")

    private val cartTime = DateTimeFormatter.ofPattern("EEE, MMM d 'at' h:mm a", Locale.US)

    // The debug panel's overrides turn remote config flags on.
    private fun flags(vararg names: String) = RuntimeEnvironment.getApplication().getSharedPreferences("remote_config_overrides", Context.MODE_PRIVATE)
        .edit().apply { names.forEach { putBoolean(it, true) } }.commit()

    private fun cart(full: Boolean = false) = AppDriver().apply {
        if (full) StubServer.bookWalkIn("barber-4", day)
        tap("Book now") // the last shop listed: Jersey City
        waitFor("Luis") // the barbers load
        tap("Luis")
        tap("Skin Fade")
        waitFor("buttonChooseTime") // the service goes to the cart after 750 ms
    }

    private fun timeStep(full: Boolean = false) = cart(full).apply {
        tap("buttonChooseTime")
        tap(day.dayOfMonth.toString()) // the day's cell in the week
    }

    private fun AppDriver.shows(text: String) = assertNotNull(screen(), find(text))

    @After
    fun tearDown() {
        StubServer.stop()
    }

    /**
     * The day picked in the week shows the barber's times from the server, and its day name under the week in
     * bold; the time picked goes into the cart.
     */
    @Test
    fun aTimePickedOnADayGoesIntoTheCart() {
        val app = timeStep()
        app.shows(day.format(DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.US)))
        val name = app.views(app.find("weekCalendar")!!).firstOrNull { it is TextView && it.text.toString() == day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ROOT) } as TextView?
        assertTrue(app.screen(), (name?.text as? Spanned)?.getSpans(0, name.length(), StyleSpan::class.java)?.isNotEmpty() == true)
        app.tap("10:00am")
        app.shows(day.format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US)) + " at 10:00 AM")
    }

    /** The week's last cell opens the month; a day picked in the month shows its week again, with its times. */
    @Test
    fun aDayPickedInTheMonthShowsItsTimes() {
        val app = cart().apply { tap("buttonChooseTime") }
        app.tap("Month")
        assertNull(app.screen(), app.find("weekCalendar"))
        // The month's grid: six weeks from the week's first day (Locale.ROOT's) on or before the month's first.
        val shown = YearMonth.parse((app.find("month") as TextView).text, DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US))
        val gridStart = shown.atDay(1).with(TemporalAdjusters.previousOrSame(WeekFields.of(Locale.ROOT).firstDayOfWeek))
        val cells = app.views(app.find("monthCalendar")!!).filter { app.idName(it) == "dayText" }.toList()
        val today = Rect().also { app.find("today")!!.getGlobalVisibleRect(it) } // TODAY takes no tap meant for the first row's days
        assertTrue(app.screen(), cells.take(7).none { Rect.intersects(Rect().also { r -> (it.parent as View).getGlobalVisibleRect(r) }, today) })
        (cells[ChronoUnit.DAYS.between(gridStart, day).toInt()].parent as View).performClick()
        app.settle()
        assertNotNull(app.screen(), app.waitFor("weekCalendar"))
        app.shows(day.format(DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.US)))
    }

    /** A swipe pages to the next month; its 1st lies in its grid's first row, and its number comes again in the last rows; `[1]` picks the first row's. */
    @Test
    fun theNextMonthsFirstRowDayIsPickedByIndex() {
        val next = YearMonth.now().plusMonths(1)
        val app = cart().apply { tap("buttonChooseTime") }
        app.tap("Month")
        app.swipe("monthCalendar", left = true)
        app.shows(next.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US)))
        val grid = app.find("monthCalendar") as ViewGroup // the swipe ends on a page: the month's grid alone, at the left edge
        assertEquals(app.screen(), listOf(0), (0 until grid.childCount).map { grid.getChildAt(it).left })
        app.tap("1[1]")
        app.shows(next.atDay(1).format(DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.US)))
    }

    /** The cart's "Next available time" opens the time step with the barber's next free time (the server's) chosen. */
    @Test
    fun theCartsNextAvailableTimeGoesIntoTheCart() {
        val app = cart()
        val next = JSONObject(URL(StubServer.baseUrl() + "shop/shop-2/barber/barber-4/next-available-time/45/${LocalDate.now(zone)}").readText())
        app.tap("buttonNextAvailableTime")
        app.shows(ZonedDateTime.parse(next.getString("time")).withZoneSameInstant(zone).format(cartTime))
    }

    /** With unavailable times and alternatives on, a taken time offers other days at that time; the one picked is booked. */
    @Test
    fun aTakenTimeOffersOtherDaysAtThatTime() {
        flags("ShowUnavailableTimeslots", "AlternativeDayOrTimeInChooseATime")
        val app = timeStep(full = true)
        app.tap("10:00am")
        app.waitFor("Other days at") // the answer is held 1.4 s at least
        assertNotNull(app.screen(), app.find("cardBorderLayout")) // the taken time's card
        assertNull(app.screen(), app.find("timeContainer")) // the taken time is not the order's time
        app.tap(day.plusDays(1).dayOfMonth.toString())
        app.shows(day.plusDays(1).atTime(10, 0).format(cartTime))
    }

    /**
     * At Hoboken, a time taken on Dana's full day offers Marco at that time; picking him makes him and the time the
     * order's, and his info button opens his info sheet without undoing the pick.
     */
    @Test
    fun aTakenTimeOffersAnotherBarberAtThatTime() {
        flags("ShowUnavailableTimeslots", "AlternativeDayOrTimeInChooseATime")
        val tuesday = (1L..6L).map { LocalDate.now(zone).plusDays(it) }.first { it.dayOfWeek in DayOfWeek.TUESDAY..DayOfWeek.WEDNESDAY }
        val app = AppDriver()
        StubServer.bookWalkIn("barber-2", tuesday) // Dana's day is full; Marco works it
        app.views().first { it is TextView && it.text.toString() == "Book now" }.performClick() // the first shop: Hoboken
        app.tap("Dana")
        app.tap("Haircut")
        app.tap("buttonChooseTime")
        app.tap(tuesday.dayOfMonth.toString())
        app.tap("11:00am")
        app.tap("Marco") // the answer is held 1.4 s at least
        app.tap("barberInfo")
        assertNotNull(app.screen(), app.views(ShadowDialog.getLatestDialog().window!!.decorView).firstOrNull { it is TextView && it.text.toString() == "Marco Rossi" })
        assertEquals(app.screen(), "Marco Rossi", (app.find("barberName") as TextView).text.toString()) // the cart's barber
        app.shows(tuesday.atTime(11, 0).format(cartTime))
    }

    /**
     * A full day offers the next available time (the next day's first), and the waiting list only with its
     * flag on; joining puts the day's waiting list into the cart.
     */
    @Test
    fun aFullDayOffersTheNextTimeAndTheWaitingList() {
        val full = timeStep(full = true)
        assertNull(full.find("Join the waiting list"))
        full.tap("Next available time")
        full.shows(day.plusDays(1).atTime(if (day.plusDays(1).dayOfWeek == DayOfWeek.SATURDAY) 9 else 10, 0).format(cartTime))
        StubServer.stop()

        flags("WaitingLists")
        val app = timeStep(full = true)
        app.tap("Join the waiting list")
        assertEquals(SelectedTimeInfo.WaitingList(day), app.booking().getPresenter().liveData.value!!.bookingInfo.orderSelection.timeInfo)
    }
}
