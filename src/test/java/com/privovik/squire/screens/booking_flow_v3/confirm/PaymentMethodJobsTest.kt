/*
 * Drives the card entry view model directly, with no screen, against the stub server reached
 * through SignedInBackend. An in-memory card table stands in for the database, and the config
 * provider answers false to every boolean flag and zero to every number. The test first dispatches
 * a null card, which must give the invalid-card error with submit turned off. It then dispatches a
 * valid Visa and a keyboard dismissal, which must save the card and report it through the
 * listener. Last, it reads the customer's cards back from the server, where that card must be the
 * only one.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm

import androidx.lifecycle.SavedStateHandle
import app.customer.CustomerApi2
import app.customer2.CustomerCache
import app.errors.Result2
import app.navigation2.AppRouter
import com.privovik.SquireHobokenHair.R
import com.privovik.common.data.payment.PayFacPaymentsRepository
import com.privovik.common.data.payment.cards.PaymentCard
import com.privovik.resources.Text
import com.privovik.squire.data.features.customers.CustomersRepository
import com.privovik.squire.data.network.di.providers.GsonProvider
import com.privovik.squire.data.repositories.PaymentsRepository
import com.privovik.squire.ribs.home_screen.SignedInBackend
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.CardEntry
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.CardEntryViewModel
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.data.CardEntryArgs
import com.privovik.stubserver.StubServer
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.storage.PaymentCardDao
import payment.storage.PaymentCardEntity
import remoteconfig.ConfigProvider
import tokens.TokenService

/** A card typed in card entry is saved to the customer; an invalid one is refused. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodJobsTest {
    /**
     * StubServer is one process-wide object, so it is stopped after each test.
     */
    @After
    fun tearDown() = StubServer.stop()

    @Test
    fun aValidCardIsSavedToTheCustomerAndAnInvalidOneIsRefused() {
        val backend = SignedInBackend()
        // Inserts append to one list, every customer id reads that same list, and deleteAll
        // empties it.
        val cards = object : PaymentCardDao {
            val rows = mutableListOf<PaymentCardEntity>()
            override suspend fun insertAll(list: MutableList<PaymentCardEntity>) { rows += list }
            override suspend fun getByCustomerId(customerId: String): MutableList<PaymentCardEntity> = rows
            override suspend fun deleteAll() = rows.clear()
        }
        val customers = CustomersRepository(backend.v3.create(CustomerApi2::class.java), cards, CustomerCache(GsonProvider().get(), backend.prefs))
        val noFlags = object : ConfigProvider {
            override fun getBoolean(key: String) = false
            override fun getLong(key: String) = 0L
        }
        val payments = PaymentsRepository(PayFacPaymentsRepository(backend.v3.create(TokenService::class.java)), Stripe(backend.app, "pk_test"), noFlags)
        // A thread-safe list, so the listener can append from any thread while waitFor reads it;
        // the listener casts each output to Saved, so any other kind of output throws there.
        val outputs = CopyOnWriteArrayList<CardEntry.CardEntryOutput.Saved>()
        val viewModel = CardEntryViewModel(SavedStateHandle(), CardEntry.Deps(CardEntryArgs(backend.customerId, null, false), AppRouter(),
            payments, customers, object : CardEntry.Listener { override fun onCardEntryResult(output: CardEntry.CardEntryOutput) { outputs += output as CardEntry.CardEntryOutput.Saved } }))
        // Reads the current state on each call, so the waitFor lambdas see fresh values.
        fun state() = viewModel.state.value.state

        // A null CardParams is the form with no card it can use.
        viewModel.dispatch(CardEntry.Msg.CardParamsChanged(null))
        backend.waitFor("the refusal") { state().error != null }
        assertEquals(Text.ResText(R.string.payment_invalid_card), state().errorText)
        assertFalse(state().isSubmitEnabled)

        viewModel.dispatch(CardEntry.Msg.CardParamsChanged(CardParams("4242424242424242", 12, 2031, "123")))
        // No submit message is sent: after the keyboard is dismissed, the test waits for the save.
        viewModel.dispatch(CardEntry.Msg.KeyboardDismissed)
        // Any output is accepted, not just the first, since an output may carry no content yet.
        backend.waitFor("the saved card") { state().isDone && outputs.any { it.paymentMethodLce.content != null } }
        val saved = outputs.last().paymentMethodLce.content as PaymentMethod.PaymentCard
        assertEquals("4242", saved.card.last4)
        // The cast fails the test if the server answers with anything but a success.
        val onServer = runBlocking { customers.listPaymentCards(backend.customerId) } as Result2.Success<List<PaymentCard>>
        assertEquals(listOf(saved.cardId), onServer.value.map { it.id })
    }
}
