package com.privovik.squire.android.app

import analytics.AnalyticsService
import com.privovik.common.data.payment.cards.PaymentCard
import com.privovik.squire.data.features.customers.CustomersRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.storage.PaymentCardEntity

/**
 * The app's start: the manifest's InitializationProvider runs the initializers, which build the
 * app's scope with its database.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startSetsUpTheScopeAndTheDatabase() {
        assertSame(SquireApp.analyticsService, SquireApp.scope.getInstance(AnalyticsService::class.java))
        val cards = SquireApp.scope.getInstance(CustomersRepository::class.java).paymentCardsDao
        val stored = runBlocking {
            cards.insertAll(listOf(PaymentCardEntity("card1", "customer1", PaymentCard.PaymentBrand.VISA, true, "4242", 12, 2030)))
            cards.getByCustomerId("customer1")
        }
        assertEquals(listOf("4242"), stored.map { it.last4 })
    }
}
