/*
 * Drives the agreement prompts' view model with messages and idles the main looper to let queued
 * work run, then checks its index and what it reports to its parent listener. A second test
 * inflates the cancellation policy card and compares the zone name it shows with the zone's
 * daylight saving state at the deadline. The deadline is picked to differ from now in that state.
 */
package com.privovik.squire.screens.booking_flow_v3.agreement_prompts

import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import app.agreement.AgreementPromptViews
import com.privovik.SquireHobokenHair.R
import datetime.SlotTime
import java.time.ZonedDateTime
import androidx.lifecycle.SavedStateHandle
import app.navigation2.AppRouter
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.shops.Address
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.data.BookingDorteRaArgs
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPrompt
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPromptState
import java.util.concurrent.CopyOnWriteArrayList
import java.time.ZoneId
import java.util.Currency
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The age prompt must be agreed to, the email consent may be skipped; the answers go to the booking once none is pending. */
@RunWith(RobolectricTestRunner::class)
class BookingDorteRaViewModelTest {
    @Test
    fun theRequiredPromptCannotBeSkippedAndTheAnswersGoToTheBooking() {
        // The shop is only the subject of the email consent prompt; its positional arguments are
        // not otherwise read here.
        val shop = Shop("shop-1", "Hoboken Washington St", null, null, ZoneId.of("America/New_York"), Address("101 Washington St", null, "Hoboken", "NJ", "07030"),
            LatLon(40.74, -74.03), null, emptyList(), Currency.getInstance("USD"), true, false, true, true, true, emptyList(), 0L, null, true, true, null, null, 30, 120L, true)
        val age = AgreementPrompt.MinimumAge()
        val consent = AgreementPrompt.ConsentEmail(shop)
        // A thread-safe list, so the polling loop below can read it while results are added from
        // any thread.
        val results = CopyOnWriteArrayList<BookingDorteRa.Effect>()
        // Both prompts start Pending, age first, so index 0 is the age prompt.
        val viewModel = BookingDorteRaViewModel(SavedStateHandle(), BookingDorteRa.Deps(
            BookingDorteRaArgs(listOf(AgreementPromptState.Pending(age), AgreementPromptState.Pending(consent))), AppRouter(),
            object : BookingDorteRa.ParentListener { override fun onResult(effect: BookingDorteRa.Effect) { results += effect } }))
        fun state() = viewModel.state.value.state
        fun settle() = shadowOf(Looper.getMainLooper()).idle()

        viewModel.dispatch(BookingDorteRa.Msg.OnPromptSkipped(age))
        // Queued main-looper work runs before the index is read, so a move past the age prompt
        // would show here.
        settle()
        assertEquals(0, state().currentIndex)
        // The remaining messages go back to back with no settle between them; the wait below
        // covers their animations.
        viewModel.dispatch(BookingDorteRa.Msg.OnPromptAgreed(age))
        // Each answer animates away; the next prompt takes answers once it has.
        viewModel.dispatch(BookingDorteRa.Msg.Dismiss)
        viewModel.dispatch(BookingDorteRa.Msg.OnPromptSkipped(consent))
        viewModel.dispatch(BookingDorteRa.Msg.Dismiss)
        viewModel.dispatch(BookingDorteRa.Msg.Approve)
        // Polls for up to 10 seconds, sleeping 20 ms and idling the main looper each round, until
        // a result arrives.
        val end = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < end) { Thread.sleep(20); settle() }
        // Exactly one result is expected, listing each prompt with its final answer in the
        // original order.
        assertEquals(listOf(BookingDorteRa.Effect.ApproveResult(listOf(AgreementPromptState.Approved(age), AgreementPromptState.Skipped(consent)))), results)
    }

    /** The cancellation card names the shop's zone as it is at the deadline: EDT for a summer one, EST for a winter one. */
    @Test
    fun theCancellationCardNamesTheZoneAtTheDeadline() {
        val zone = ZoneId.of("America/New_York")
        val now = ZonedDateTime.now(zone)
        // This is the first of the next 12 months whose daylight saving state differs from now's.
        // If now is in winter time, the first summer month ahead is picked and the card must read
        // EDT. first throws if no month differs, which the New York zone's yearly switches rule
        // out.
        val deadline = (1L..12L).map { now.plusMonths(it) }.first { zone.rules.isDaylightSavings(it.toInstant()) != zone.rules.isDaylightSavings(now.toInstant()) }
        // The theme wrapper lets the inflated card resolve the app theme's attributes.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.MainTheme))
        val card = AgreementPromptViews.inflatePrompt(LayoutInflater.from(parent.context), parent, AgreementPrompt.CancellationPolicy(SlotTime(deadline)), true)
        assertEquals(if (zone.rules.isDaylightSavings(deadline.toInstant())) "EDT" else "EST", card.findViewById<TextView>(R.id.timeZoneTextView).text.toString())
    }
}
