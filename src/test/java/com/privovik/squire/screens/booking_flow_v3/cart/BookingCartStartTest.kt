package com.privovik.squire.screens.booking_flow_v3.cart

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.booking.chooseservice.ServicesAction
import app.errors.Result2
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.data.features.barbers.BarbersRepository
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow
import com.privovik.squire.start.AppDriver
import com.privovik.stubserver.StubServer
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Currency
import kotlinx.coroutines.runBlocking
import money.TipAmount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 45, 47 and 48 from the app's start: a shop's Book now on the home screen opens the booking; once barber, service and
 * time are chosen (given to the flow here, as their steps hand them on), the cart shows the order as the server priced
 * it, I'm done opens the shop's agreement prompts, and once they are answered the confirm screen shows the order.
 */
@RunWith(RobolectricTestRunner::class)
class BookingCartStartTest {
    @After
    fun tearDown() = StubServer.stop()

    private fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    @Test
    fun theCartShowsThePricedOrderAndItsPromptsLeadToTheConfirmScreen() {
        val app = AppDriver()
        app.tap("Book now")
        val flow = all((app.activity as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<BookingFlowFragment>().single().getPresenter()
        val zone = ZoneId.of("America/New_York")
        val usd = Currency.getInstance("USD")
        val dana = (runBlocking { SquireApp.scope.getInstance(BarbersRepository::class.java).getBarber("barber-2") } as Result2.Success).value
        flow.onChooseBarberOutput(BookingChooseBarberFlow.Output.BarberSelected(dana))
        flow.onChange(ServicesAction.ServicesSelected(listOf(Service.DefaultService("svc-1", "Haircut", null, 0, emptyList(), null, false, usd, TipAmount(usd, 4000), Duration.ofMinutes(30)))))
        val tuesday = LocalDate.now(zone).plusDays(2).with(TemporalAdjusters.next(DayOfWeek.TUESDAY))
        flow.onChooseTimeOutput(BookingChooseTimeFlow.Output.TimeSelected(SelectedBarberInfo.WithBarber(dana), tuesday.atTime(LocalTime.of(10, 0))))
        app.settle()
        fun text(id: String) = (app.find(id) as TextView).text.toString()
        assertEquals(app.screen(), listOf("Dana Kim", "Haircut", "$42.65"), listOf(text("barberName"), app.find("Haircut")?.let { "Haircut" }, text("totalPrice")))

        app.tap("buttonImDone")
        assertNotNull(app.screen(), app.find("Are you 18 or older?"))

        // The four prompts answered, the confirm screen shows the shop, the payment method and the contact form.
        repeat(4) { app.tap("agree") }
        assertEquals(app.screen(), listOf("240 Newark Ave, Suite 2, Jersey City, NJ 07302", "Credit or debit card"),
            listOf(text("shopAddress"), app.find("Payment method")?.let { (app.find("Credit or debit card") as TextView).text.toString() }))
        assertNotNull(app.screen(), app.find("firstNameInput"))
    }
}
