package effects

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.navigation2.AppRouter
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.CardEntry
import com.stripe.android.model.CardParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** Makes a token of a new customer's card; the booking pays with it. */
class SaveNewCard(val cardParams: CardParams) : EffectSource<CardEntry.Deps, CardEntry.Msg> {
    private val holder = EffektBuilder(Dispatchers.IO).single<CardEntry.Deps, CardEntry.Msg> { deps ->
        CardEntry.Msg.StripeTokenCreated(deps.paymentsRepository.createCardToken(cardParams))
    }

    override val effect: suspend CoroutineScope.(CardEntry.Deps) -> Flow<CardEntry.Msg>?
        get() = holder.effect
}

/** Makes a token of the card and saves it to the signed-in customer's cards. */
class SaveCardForCustomer(val customerId: String, val cardParams: CardParams) : EffectSource<CardEntry.Deps, CardEntry.Msg> {
    private val holder = EffektBuilder(Dispatchers.IO).single<CardEntry.Deps, CardEntry.Msg> { deps ->
        val saved = when (val token = deps.paymentsRepository.createCardToken(cardParams)) {
            is app.errors.Result2.Success -> deps.customersRepository.createPaymentCard(customerId, token.value, false)
            is app.errors.Result2.Failure -> token
        }
        CardEntry.Msg.CardSaved(saved)
    }

    override val effect: suspend CoroutineScope.(CardEntry.Deps) -> Flow<CardEntry.Msg>?
        get() = holder.effect
}

/** The router card entry closes on: after a failed requirement, a saved card, or a dismissal. */
open class CardEntryRouterKey : (CardEntry.Deps) -> AppRouter {
    override fun invoke(deps: CardEntry.Deps): AppRouter = deps.router
}

object AssertionFailedStore : CardEntryRouterKey()
object SuccessStore : CardEntryRouterKey()
object DismissStore : CardEntryRouterKey()
