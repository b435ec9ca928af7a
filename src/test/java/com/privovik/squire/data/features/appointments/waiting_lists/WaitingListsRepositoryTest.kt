/*
 * Checks the waiting-list repository end to end against a local test server. The server is
 * started, the local environment is pointed at it and a V3 Retrofit with Moshi is built over it. A
 * booking info for a waiting-list day is then mapped into a request and sent twice. The first
 * reply must echo the day, the shop id and the service name. The second must stand one position
 * behind the first, which shows the server keeps entries between calls.
 */
package com.privovik.squire.data.features.appointments.waiting_lists

import android.content.Context
import app.booking.waitlist.WaitingListRequestMapper
import app.errors.Result2
import com.privovik.common.data.environment.EnvironmentProvider
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Address
import com.privovik.squire.data.features.shops.Brand
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.network.di.providers.MoshiProvider
import com.privovik.squire.data.network.di.providers.RetrofitFlagshipV3Provider
import com.privovik.squire.data.network.di.providers.api.v3.WaitingListsV3ApiProvider
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.booking.data.CustomerInfo
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation
import com.privovik.stubserver.StubServer
import config.environments.LocalEnvironment
import kotlinx.coroutines.runBlocking
import money.TipAmount
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Currency

@RunWith(RobolectricTestRunner::class)
class WaitingListsRepositoryTest {

    @Test
    fun aFullDayIsJoinedOnTheServersWaitingList() {
        StubServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        LocalEnvironment.use(app, StubServer.baseUrl())
        val prefs = app.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE)
        // The environment is looked up by the local environment's name in the same preferences the
        // test opened.
        val retrofit = RetrofitFlagshipV3Provider(OkHttpClient(), EnvironmentProvider(LocalEnvironment.NAME, prefs).get(), MoshiProvider().get()).get()
        val repository = WaitingListsRepository(WaitingListsV3ApiProvider(retrofit).get())
        val usd = Currency.getInstance("USD")
        // Every constructor field of the shop is given. Only the id is compared later, against the
        // reply's shopId.
        val shop = Shop(
            "shop-1", "Hoboken Washington St", "Hoboken", null, ZoneId.of("America/New_York"),
            Address("100 Washington St", null, "Hoboken", "NJ", "07030"), LatLon(40.74, -74.03), null, emptyList(),
            usd, true, false, false, true, true, emptyList(), 0L,
            Brand("brand-1", "Hoboken Hair", description = null), true, false, null, null, 30, 0L, false
        )
        val haircut = Service.DefaultService("svc-1", "Haircut", null, 0, emptyList(), null, false, usd, TipAmount(usd, 3500), Duration.ofMinutes(30))
        // Three days ahead keeps the day in the future on whatever date the test runs.
        val day = LocalDate.now().plusDays(3)
        // The time info is the waiting-list variant holding the day, and that day is compared
        // against the reply. The new-customer contact fills the customer part.
        val info = BookingInfo(
            BookingOrderSelection(shop = shop, services = listOf(haircut), timeInfo = BookingOrderSelection.SelectedTimeInfo.WaitingList(day)),
            customerInfo = CustomerInfo.NewCustomer(ContactInformation.State("Ana", "Reyes", "+12015550123", "ana@example.com"))
        )

        // Both calls send identically mapped requests. runBlocking waits for each one, so the
        // second is sent only after the first is answered.
        val first = runBlocking { repository.addToWaitingList(WaitingListRequestMapper.toAddToWaitingListRequest(info)) }
        val second = runBlocking { repository.addToWaitingList(WaitingListRequestMapper.toAddToWaitingListRequest(info)) }

        // The casts fail the test unless the first call succeeded with a waiting-list appointment.
        val entry = (first as Result2.Success).value as Appointment.WaitingList
        assertEquals(day, entry.day)
        assertEquals("shop-1", entry.shopId)
        assertEquals(listOf("Haircut"), entry.services.map { it.name })
        // The server keeps the entries: the next one for that day stands behind the first.
        assertEquals(entry.waitingListPosition + 1, ((second as Result2.Success).value as Appointment.WaitingList).waitingListPosition)
        StubServer.stop()
    }
}
