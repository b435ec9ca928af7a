/*
 * Adds two cards on the server through the v3 customers API before the feature is built, so its
 * first load finds both, then drives the feature with one wish at a time. After each wish it polls
 * the feature's state with waitFor rather than asserting at once.
 */
package com.privovik.squire.ribs.home_screen.cards

import android.app.Application
import com.privovik.squire.data.features.customers.api.NewPaymentCardRequest
import com.privovik.squire.data.network.di.providers.api.v3.CustomersV3ApiProvider
import com.privovik.squire.ribs.home_screen.SignedInBackend
import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature
import com.privovik.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Payment methods: the signed-in customer's saved cards from the server, set default and
 * delete, through the cards feature and the customer repository against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardsFeatureTest {

    @After
    fun tearDown() {
        // Runs after every test, pass or fail, so a failed assertion still stops the StubServer.
        StubServer.stop()
    }

    @Test
    fun savedCardsLoadThenOneBecomesDefaultAndAnotherIsDeleted() {
        val backend = SignedInBackend()
        runBlocking {
            val cards = CustomersV3ApiProvider(backend.v3).get()
            cards.addPaymentCard(backend.customerId, NewPaymentCardRequest("tok_4242", true))
            // The order of these adds is the order the next assertions expect, 4242 then 5556,
            // with the first one default.
            cards.addPaymentCard(backend.customerId, NewPaymentCardRequest("tok_5556", false))
        }

        val feature = CardsFeature(backend.customerRepository)
        backend.waitFor("the saved cards") { feature.state.cards.size == 2 }
        // The destructuring relies on the wait above having seen exactly two cards.
        val (first, second) = feature.state.cards
        assertEquals(listOf("4242", "5556"), feature.state.cards.map { it.details?.last4 })
        assertEquals(true, first.isDefault)

        feature.accept(CardsFeature.Wish.SelectDefaultCard(second))
        backend.waitFor("the new default") { feature.state.cards.any { it.id == second.id && it.isDefault } }
        // Selecting a default also moves the state's selected card to it.
        assertEquals(second.id, feature.state.selected?.id)

        feature.accept(CardsFeature.Wish.DeleteCard(first))
        backend.waitFor("the deletion") { feature.state.cards.size == 1 }
        assertEquals(listOf(second.id), feature.state.cards.map { it.id })
    }
}
