/*
 * Reschedules an appointment as an MVICore actor-reducer feature: WishHandler turns each wish into
 * a stream of effects, StateReducer folds those effects into State, and EventEmitter turns some
 * effects into one-off events. SetData and SetTime must arrive before Reschedule or AgreePrompts,
 * because those read apptId and a non-null dateTime from state, and the emitter reads shop and
 * barber. A Reschedule sent while prompts are not yet agreed makes no request. It yields a
 * ShowAgreementEvent instead, and AgreePrompts then sends the update and records the agreement.
 */
package com.privovik.squire.ribs.appointment_details_flow.reschedule.feature

import com.badoo.mvicore.feature.ActorReducerFeature
import com.privovik.entities.Barber
import com.privovik.entities.Service
import com.privovik.entities.Shop
import com.privovik.squire.data.network.apis.AppointmentsApi
import com.privovik.squire.data.network.error.RetrofitException
import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt
import datetime.SlotTime
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.booking.prompts.BookingDorteRa2 as BookingAgreementPrompts

class RescheduleFeature @Inject constructor(appointmentsApi: AppointmentsApi) : ActorReducerFeature<RescheduleFeature.Wish, RescheduleFeature.Effect, RescheduleFeature.State, RescheduleFeature.Event2>(
    State(),
    EmptyFlowFactory(),
    WishHandler(appointmentsApi),
    StateReducer(),
    EventEmitter()
) {
    /**
     * apptId stays empty and shop and barber stay null until SetData is reduced; the services
     * carried by SetData are not kept here.
     */
    data class State(
        val processing: Boolean = false,
        val success: Boolean = false,
        val dateTime: Date? = null,
        val apptId: String = "",
        val shop: Shop? = null,
        val barber: Barber? = null,
        val failMessage: String? = null,
        val shouldExpand: Boolean = false,
        val expandHandled: Boolean = false,
        val promptsAgreed: Boolean = false
    )

    sealed class Wish {
        data class SetTime(
            val dateTime: Date?
        ) : Wish()

        data class SetData(val appointmentId: String, val shop: Shop, val barber: Barber, val services: Collection<Service>) : Wish()
        object Reschedule : Wish()
        object Dismiss : Wish()
        object ShouldExpand : Wish()
        object ExpandHandled : Wish()
        object AgreePrompts : Wish()
    }

    sealed class Effect {
        data class SetTime(
            val dateTime: Date?
        ) : Effect()

        data class SetData(val appointmentId: String, val shop: Shop, val barber: Barber, val services: Collection<Service>) : Effect()
        object StartedProcessing : Effect()
        object SucceededEffect : Effect()
        object IdleEffect : Effect()
        object ShouldExpandEffect : Effect()
        object ExpandHandledEffect : Effect()
        object SkippedEffect : Effect()
        object PromptsAgreed : Effect()
        data class RescheduleFail(val throwable: Throwable) : Effect()
    }

    sealed class Event2 {
        object DismissEvent : Event2()
        data class ShowAgreementEvent(@JvmField val prompts: List<AgreementPrompt>) : Event2()
    }

    class WishHandler(val appointmentsApi: AppointmentsApi) : (State, Wish) -> Observable<out Effect> {
        override fun invoke(state: State, wish: Wish): Observable<out Effect> {
            return when (wish) {
                is Wish.SetTime -> Observable.just(Effect.SetTime(wish.dateTime))

                // The call passes promptsAgreed as the proceed flag, so this only reaches the API
                // once agreement is recorded. The dateTime!! throws if no SetTime with a non-null
                // date came first.
                Wish.Reschedule -> reschedule(
                    state.promptsAgreed,
                    state.apptId,
                    state.dateTime!!
                )

                Wish.Dismiss -> Observable.just(Effect.IdleEffect)

                Wish.ShouldExpand -> Observable.just(Effect.ShouldExpandEffect)

                Wish.ExpandHandled -> Observable.just(Effect.ExpandHandledEffect)

                is Wish.SetData -> Observable.just(Effect.SetData(wish.appointmentId, wish.shop, wish.barber, wish.services))

                // Forces proceed to true. PromptsAgreed is concatenated only after the request
                // stream completes, and onErrorReturn makes it complete on failure too. So
                // promptsAgreed becomes true after either SucceededEffect or RescheduleFail.
                Wish.AgreePrompts -> {
                    reschedule(
                        true,
                        state.apptId,
                        state.dateTime!!
                    ).concatWith(Observable.just(Effect.PromptsAgreed))
                }
            }
        }

        /**
         * Emits StartedProcessing at once. When the update emits, it waits two seconds and emits
         * SucceededEffect on the main thread; an error becomes a single RescheduleFail instead.
         * The network call runs on the io scheduler.
         */
        fun reschedule(proceed: Boolean, appointmentId: String, dateTime: Date): Observable<Effect> {
            val effect = if (proceed) {
                appointmentsApi.updateAppointment(
                    appointmentId,
                    mapOf(
                        "dateTime" to dateTime,
                        "sendNotifications" to true
                    )
                )
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .delay(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { Effect.SucceededEffect }
                    .cast(Effect::class.java)
                    .onErrorReturn { Effect.RescheduleFail(it) }
                    .doOnError { it.printStackTrace() }
                    .startWith(Effect.StartedProcessing)
            } else {
                // No request is made here; the emitter turns this effect into a ShowAgreementEvent
                // event.
                Observable.just<Effect>(Effect.SkippedEffect)
            }

            return effect
        }
    }

    /**
     * Each effect maps to a copied State. SkippedEffect and IdleEffect leave state unchanged
     * because their only outcome is the event built by EventEmitter.
     */
    class StateReducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State {
            return when (effect) {
                is Effect.SetTime -> state.copy(dateTime = effect.dateTime)

                Effect.StartedProcessing -> state.copy(processing = true)

                Effect.SucceededEffect -> state.copy(processing = false, success = true)

                is Effect.RescheduleFail -> state.copy(
                    processing = false,
                    failMessage = (effect.throwable as? RetrofitException)?.extractMessage()
                        ?: "Failed to reschedule"
                )

                Effect.ShouldExpandEffect -> state.copy(shouldExpand = true)

                Effect.ExpandHandledEffect -> state.copy(expandHandled = true)

                is Effect.SetData -> state.copy(apptId = effect.appointmentId, shop = effect.shop, barber = effect.barber)

                Effect.SkippedEffect -> state

                Effect.PromptsAgreed -> state.copy(promptsAgreed = true)

                Effect.IdleEffect -> state
            }
        }
    }

    /**
     * Only IdleEffect, which becomes DismissEvent, and SkippedEffect, which becomes
     * ShowAgreementEvent, produce events; every other effect yields null.
     */
    class EventEmitter : (Wish, Effect, State) -> Event2? {
        override fun invoke(wish: Wish, effect: Effect, state: State): Event2? {
            var event: Event2? = null
            if (effect is Effect.IdleEffect) {
                event = Event2.DismissEvent
            } else if (effect is Effect.SkippedEffect) {
                val bookedTime = state.dateTime
                // These assertions throw if SetData has not been reduced before a Reschedule that
                // skips the request.
                val shopTz = state.shop!!.timezone
                val barberCancel = state.barber!!.canCustomerCancel
                val advanceMins = state.barber.advanceCancelMins

                // Last moment the customer may still cancel, in the shop's time zone
                val cancellationTime = if (bookedTime != null && advanceMins != null && barberCancel != null && barberCancel && advanceMins != 0) {
                    val timeZone = ZoneId.of(shopTz ?: "UTC")
                    SlotTime(
                        ZonedDateTime.of(
                            Instant.ofEpochMilli(bookedTime.time)
                                .atZone(timeZone)
                                .toLocalDateTime()
                                .minusMinutes(advanceMins.toLong()),
                            timeZone
                        )
                    )
                } else {
                    null
                }


                // The adults prompt comes first and only for adults-only shops. The cancellation
                // prompt is always added, carrying a null time when no deadline applies.
                val prompts = mutableListOf<AgreementPrompt>().apply {
                    if (state.shop.adultsOnly) {
                        add(BookingAgreementPrompts.adultsPrompt)
                    }
                    add(AgreementPrompt.DynamicCancellation(cancellationTime, false))

                }

                event = Event2.ShowAgreementEvent(prompts = prompts)
            }

            return event
        }
    }


    /**
     * Supplies no wishes at startup, so the feature acts only on wishes sent to it.
     */
    class EmptyFlowFactory : () -> Observable<Wish> {
        override fun invoke(): Observable<Wish> = Observable.empty()
    }
}
