/*
 * Holds the tip chosen for one appointment and sends it to the server as an MVI feature. Actor
 * turns each Wish into a stream of Effects using the current State, Reducer folds each Effect into
 * a new State, and NewsPublisher turns some Effects into Outputs. The appointment must be set
 * through WishSetAppointment or WishSetAppointmentAndTipInfo before tiers or percentages can
 * resolve and before applying can reach the server. Applying sends the tipInCents already in
 * State, so a tip must be selected or typed first.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_tip.feature

import app.addtip.AddTipContract.TipOption
import app.errors3.ErrorView
import com.privovik.entities.Appointment
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation
import com.privovik.squire.data.network.error.serverMessage

/**
 * The tip of one appointment: a preset percentage (FIRST to FORTH of the appointment's available
 * tips), none, or a custom amount in cents; applying writes it to the appointment on the server.
 */
class AddTipFeature(
    appointmentRepository: AppointmentRepository,
    errorView: ErrorView
) : com.badoo.mvicore.feature.ActorReducerFeature<AddTipFeature.Wish, AddTipFeature.Effect, AddTipFeature.State, AddTipFeature.Output>(
    State(),
    { io.reactivex.Observable.empty<Wish>() },
    Actor(appointmentRepository, errorView),
    Reducer(),
    NewsPublisher()
) {

    sealed class Wish {
        data class WishSelectTip(@JvmField val selected: TipOption) : Wish()
        data class WishUpdateCustomTip(@JvmField val tipInCents: Long) : Wish()
        class WishApplyTip private constructor() : Wish() { companion object { @JvmField val instance = WishApplyTip() } }
        class WishCancel private constructor() : Wish() { companion object { @JvmField val instance = WishCancel() } }
        data class WishSetAppointment(@JvmField val appointment: AppointmentForValidation) : Wish()
        data class WishSetAppointmentAndTipInfo(@JvmField val appointment: AppointmentForValidation, @JvmField val tipInfo: TipInfo2) : Wish() {
            sealed class TipInfo2 {
                class TipInfoNone private constructor() : TipInfo2() { companion object { @JvmField val instance = TipInfoNone() } }
                data class TipInfoData(@JvmField val tipPercent: Int, @JvmField val tipInCents: Long) : TipInfo2()
            }
        }
    }

    sealed class Effect {
        data class TipSelected(val option: TipOption, val tipPercent: Int, val tipInCents: Long) : Effect()
        data class AppointmentSet(val appointment: AppointmentForValidation) : Effect()
        data class TipApplied(val appointment: Appointment) : Effect()
        data class Error(val message: String) : Effect()
        object Loading : Effect()
        object Cancelled : Effect()
    }

    // tipPercent and tipInCents describe the current selection whatever its option; isLoading is
    // true only between Loading and the TipApplied or Error that follows it.
    data class State(
        @JvmField val isLoading: Boolean = false,
        @JvmField val tipSelected: TipOption? = null,
        @JvmField val tipPercent: Int = 0,
        @JvmField val tipInCents: Long = 0,
        /** The amount typed in the custom field, which Custom applies (not a tier's). */
        @JvmField val customTipInCents: Long = 0,
        @JvmField val appointment: AppointmentForValidation? = null,
        @JvmField val isCancelled: Boolean = false
    )

    sealed class Output {
        data class OutputTipApplied(@JvmField val appointment: Appointment) : Output()
        object OutputDismissed : Output()
        data class OutputCustomTipSelected(@JvmField val tipInCents: Long) : Output()
        data class OutputTipPercentSelected(@JvmField val tipPercent: Int) : Output()
    }

    class Actor(private val repository: AppointmentRepository, private val errorView: ErrorView) :
        Function2<State, Wish, io.reactivex.Observable<out Effect>> {
        override fun invoke(state: State, wish: Wish): io.reactivex.Observable<out Effect> = when (wish) {
            is Wish.WishSelectTip -> {
                // A preset option takes the tier at its own ordinal in availableTips; with no
                // appointment or too few tiers, tip is null and the selection falls back to 0
                // percent and 0 cents.
                val tips = state.appointment?.availableTips.orEmpty()
                val tip = tips.getOrNull(wish.selected.ordinal)
                when (wish.selected) {
                    TipOption.NONE -> io.reactivex.Observable.just(Effect.TipSelected(TipOption.NONE, 0, 0))
                    // Selecting CUSTOM again brings back the last typed amount, with its percent
                    // worked out again against the current subtotal.
                    TipOption.CUSTOM -> io.reactivex.Observable.just(Effect.TipSelected(TipOption.CUSTOM, percentOf(state, state.customTipInCents), state.customTipInCents))
                    else -> io.reactivex.Observable.just(Effect.TipSelected(wish.selected, tip?.percentage ?: 0, tip?.amount ?: 0))
                }
            }
            is Wish.WishUpdateCustomTip ->
                io.reactivex.Observable.just(Effect.TipSelected(TipOption.CUSTOM, percentOf(state, wish.tipInCents), wish.tipInCents))
            is Wish.WishSetAppointment -> io.reactivex.Observable.just(Effect.AppointmentSet(wish.appointment))
            is Wish.WishSetAppointmentAndTipInfo -> {
                val info = wish.tipInfo
                // Any TipInfoData is shown as CUSTOM with its given percent and cents rather than
                // matched to a tier, and through Reducer it also becomes the custom field's
                // amount.
                val tip = if (info is Wish.WishSetAppointmentAndTipInfo.TipInfo2.TipInfoData)
                    Effect.TipSelected(TipOption.CUSTOM, info.tipPercent, info.tipInCents) else Effect.TipSelected(TipOption.NONE, 0, 0)
                // AppointmentSet comes first so the appointment is in State before the tip effect
                // reaches Reducer and NewsPublisher.
                io.reactivex.Observable.just(Effect.AppointmentSet(wish.appointment), tip)
            }
            is Wish.WishCancel -> io.reactivex.Observable.just(Effect.Cancelled)
            is Wish.WishApplyTip -> {
                val id = state.appointment?.appointmentId
                // Only a CUSTOM selection of zero or less is stopped here; NONE passes on and
                // sends a tipAmount of 0.
                if (state.tipSelected == TipOption.CUSTOM && state.tipInCents <= 0) {
                    // An empty custom amount is not sent.
                    errorView.showErrorResId(com.privovik.SquireHobokenHair.R.string.tips_custom_empty)
                    io.reactivex.Observable.just(Effect.Error("Enter a tip amount"))
                } else if (id.isNullOrBlank()) {
                    // With no appointment or a blank id nothing is sent, and the Error effect only
                    // clears isLoading.
                    io.reactivex.Observable.just(Effect.Error("Something is wrong"))
                } else {
                    // The body carries tipInCents from State, e.g. a typed 500 is sent as
                    // tipAmount 500. Loading is emitted first, and onErrorReturn turns a failed
                    // request into Error, so the stream ends without an error and isLoading is
                    // reset either way.
                    repository.api.updateAppointment(id, mapOf("tipAmount" to state.tipInCents))
                        .toObservable()
                        .map<Effect> { Effect.TipApplied(it) }
                        .onErrorReturn { e -> Effect.Error(e.serverMessage("Unexpected error")) }
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .startWith(Effect.Loading)
                }
            }
        }

        /**
         * Truncating integer division: 500 cents on a subtotal of 3000 gives 50000 / 3000 = 16
         * percent. A missing appointment or a subtotal of zero or less gives 0 instead of
         * dividing.
         */
        private fun percentOf(state: State, cents: Long): Int {
            val subtotal = state.appointment?.subtotal ?: 0
            return if (subtotal > 0) (cents * 100 / subtotal).toInt() else 0
        }
    }

    class Reducer : Function2<State, Effect, State> {
        /**
         * customTipInCents changes only for CUSTOM selections, so picking a tier keeps the typed
         * amount for a later return to CUSTOM.
         */
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.TipSelected -> state.copy(tipSelected = effect.option, tipPercent = effect.tipPercent, tipInCents = effect.tipInCents,
                customTipInCents = if (effect.option == TipOption.CUSTOM) effect.tipInCents else state.customTipInCents)
            is Effect.AppointmentSet -> state.copy(appointment = effect.appointment)
            is Effect.TipApplied -> state.copy(isLoading = false)
            is Effect.Error -> state.copy(isLoading = false)
            is Effect.Loading -> state.copy(isLoading = true)
            is Effect.Cancelled -> state.copy(isCancelled = true)
        }
    }

    class NewsPublisher : Function3<Wish, Effect, State, Output?> {
        /**
         * The CUSTOM case must stay above the general TipSelected case, which would otherwise
         * catch it. Every TipSelected publishes an Output, including the one from
         * WishSetAppointmentAndTipInfo; AppointmentSet, Loading and Error publish nothing.
         */
        override fun invoke(wish: Wish, effect: Effect, state: State): Output? = when {
            effect is Effect.TipApplied -> Output.OutputTipApplied(effect.appointment)
            effect is Effect.Cancelled -> Output.OutputDismissed
            effect is Effect.TipSelected && effect.option == TipOption.CUSTOM -> Output.OutputCustomTipSelected(effect.tipInCents)
            effect is Effect.TipSelected -> Output.OutputTipPercentSelected(effect.tipPercent)
            else -> null
        }
    }
}
