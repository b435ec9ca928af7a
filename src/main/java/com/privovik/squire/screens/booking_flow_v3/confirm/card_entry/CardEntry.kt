package com.privovik.squire.screens.booking_flow_v3.confirm.card_entry

import android.os.Parcelable
import app.errors.Lce
import app.errors.Result2
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.navigation2.AppRouter
import com.privovik.common.data.payment.cards.PaymentCard
import com.privovik.common.data.payment.cards.StripeCardInfo
import com.privovik.common.event.Event
import com.privovik.resources.Text
import com.privovik.squire.data.features.customers.CustomersRepository
import com.privovik.squire.data.repositories.PaymentsRepository
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.data.CardEntryArgs
import com.stripe.android.model.CardParams
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The card entry sheet of the booking flow: a card is typed, then saved to the signed-in
 * customer or made into a token for a new one; the outcome goes to the flow that opened it.
 */
object CardEntry {

    /** Shown over the confirmation screen (booking right after) or inside it. */
    enum class Mode { IN_MODAL, IN_PARENT }

    /** The reducer's name for the mode. */
    object Presentation {
        val IN_MODAL = Mode.IN_MODAL
        val IN_PARENT = Mode.IN_PARENT
    }

    @Parcelize
    data class State(
        val args: CardEntryArgs,
        val presentation: Mode,
        val stripeCard: PaymentMethod.StripeCard? = null,
        val initialCardInfoEvent: @RawValue Event<StripeCardInfo>? = null,
        val cardParams: @RawValue CardParams? = null,
        val cardValid: Boolean = false,
        val error: @RawValue Text? = null,
        val isSaving: Boolean = false,
        val isDone: Boolean = false,
    ) : Parcelable {
        /** A card was made already (a retry reuses it). */
        @IgnoredOnParcel
        val isSaved: Boolean get() = stripeCard != null
        @IgnoredOnParcel
        val mode: Mode get() = presentation
        @IgnoredOnParcel
        val errorText: Text? get() = error
        @IgnoredOnParcel
        val cardInfo: Event<StripeCardInfo>? get() = initialCardInfoEvent
        @IgnoredOnParcel
        val isProcessing: Boolean get() = isSaving
        @IgnoredOnParcel
        val isSubmitEnabled: Boolean get() = cardValid
        /** The card was handed to the flow: a sheet inside the confirm screen then gives way to it. */
        @IgnoredOnParcel
        val isCardEntered: Boolean get() = isDone
    }

    sealed class Msg {
        /** The typed card changed; null while it is not a valid card. */
        open class CardParamsChanged(val params: CardParams?) : Msg()
        /** The card input reported a complete card. */
        class CardSubmitted(cardParams: CardParams) : CardParamsChanged(cardParams)
        /** Add (or book) was pressed. */
        open class Submit : Msg()
        /** The button hides the keyboard and submits. */
        object KeyboardDismissed : Submit()
        data class CardSaved(val result: Result2<PaymentCard>) : Msg()
        data class StripeTokenCreated(val result: Result2<String>) : Msg()
    }

    /**
     * What the sheet hands the flow: the card being made or made (or the error). The flag the flow
     * passes on as hasCaptcha is whether the booking is paid right after adding.
     */
    sealed class CardEntryOutput {
        open class Saved(
            val paymentMethodLce: Lce<PaymentMethod>,
            val stripeCard: PaymentMethod.StripeCard?,
            val hasCaptcha: Boolean,
            val previousPaymentMethod: PaymentMethod?,
        ) : CardEntryOutput()

        class Data(
            val cardState: Lce<PaymentMethod>,
            val cardInfo: StripeCardInfo,
            val shouldBookDirectly: Boolean,
            val existingCard: PaymentMethod.StripeCard?,
        ) : Saved(cardState, existingCard, shouldBookDirectly, existingCard)
    }

    /** The flow that opened card entry. */
    interface Listener {
        fun onCardEntryResult(output: CardEntryOutput)
    }

    class Deps @Inject constructor(
        val cardEntryArgs: CardEntryArgs,
        val router: AppRouter,
        val paymentsRepository: PaymentsRepository,
        val customersRepository: CustomersRepository,
        val parentListener: Listener,
    )

    /** Hands the flow what card entry made. */
    class OutputEffect(val output: CardEntryOutput) : EffectSource<Deps, Msg> {
        private val holder = EffektBuilder(Dispatchers.Main).idle<Deps, Msg> { deps -> deps.parentListener.onCardEntryResult(output) }

        override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>?
            get() = holder.effect
    }

    /** A card kept on file for a reservation when the booking reserves with a card, else the card itself. */
    fun PaymentMethod.toPaymentMethod(reserveWithCard: Boolean): PaymentMethod = if (!reserveWithCard) this else when (this) {
        is PaymentMethod.PaymentCard -> PaymentMethod.PayInPerson(PaymentMethod.PayInPerson.CardOnFile.SquireCardOnFile(this))
        is PaymentMethod.StripeCard -> PaymentMethod.PayInPerson(PaymentMethod.PayInPerson.CardOnFile.StripeCardOnFile(this))
        else -> this
    }
}
