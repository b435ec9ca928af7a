/*
 * Holds the notification-settings screen's state as an MVICore ActorReducerFeature. At creation,
 * InitialWishSupplier sends LoadSettings. The Actor turns each Wish into a stream of Effects,
 * Reducer folds those into State, and NewsPublisher turns each Finished effect into Saved. Toggle
 * and save wishes read State.notificationSettings, so they only act after a SetSettings effect has
 * filled it.
 */
package com.privovik.squire.ribs.profile_flow.edit_notifications.feature

import com.privovik.entities.NotificationChannels
import com.privovik.entities.NotificationSettings
import com.privovik.squire.data.repositories.CustomerRepository
import io.reactivex.Observable
import javax.inject.Inject
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.internal.operators.observable.ObservableEmpty
import io.reactivex.internal.operators.single.SingleMap

/**
 * The Actor returns Observable<*> and is cast to the typed function without a runtime check, so
 * every stream it builds must emit only Effect values.
 */
internal class DrateVikFeature @Inject constructor(
    customerRepository: CustomerRepository
) : com.badoo.mvicore.feature.ActorReducerFeature<DrateVikFeature.Wish, DrateVikFeature.Effect, DrateVikFeature.State, DrateVikFeature.News>(
    State(),
    InitialWishSupplier(),
    Actor(customerRepository) as (State, Wish) -> Observable<Effect>,
    Reducer(),
    NewsPublisher(),
) {
    sealed class Wish {
        /**
         * Sent automatically once when the feature is created.
         */
        object LoadSettings : Wish()
        object Refresh : Wish()
        object Reset : Wish()
        /**
         * Produces no effects, so State and News stay as they are.
         */
        object Dismiss : Wish()
        object ToggleReschedulePush2 : Wish()
        object ToggleRescheduleEmail2 : Wish()
        object ToggleRescheduleSms2 : Wish()
        object ToggleCancelEmail2 : Wish()
        object ToggleCancelSms2 : Wish()
        object ToggleCancelPush2 : Wish()
        object ToggleChannelsOn: Wish()
        object ToggleChannelsOff: Wish()
    }

    /**
     * Each Set*Channels effect replaces one group of the settings (confirm, reschedule or cancel)
     * and leaves the other two untouched.
     */
    sealed class Effect {
        object Loaded : Effect()
        object Finished : Effect()
        data class SetSettings(val settings: NotificationSettings) : Effect()
        data class Error(val t: Throwable) : Effect()
        data class SetConfirmChannels(val newChannels: NotificationChannels) : Effect()
        data class SetRescheduleChannels(val newChannels: NotificationChannels) : Effect()
        data class SetCancelChannels(val newChannels: NotificationChannels) : Effect()
    }

    /**
     * notificationSettings stays null until SetSettings arrives; loading is set by Loaded and
     * cleared by Finished or Error.
     */
    data class State(
        val notificationSettings: NotificationSettings? = null,
        val loading: Boolean = false,
    )

    sealed class News {
        object Saved : News()
    }

    /**
     * Starts loading without any UI input, so settings are requested as soon as the feature
     * exists.
     */
    internal class InitialWishSupplier : () -> Observable<Wish> {
        override fun invoke(): Observable<Wish> = Observable.just(Wish.LoadSettings)
    }

    internal class Reducer : (State, Effect) -> State {
        /**
         * SetSettings builds a fresh State, which also resets loading to false. Channel effects
         * change nothing while notificationSettings is null, and Error only clears loading.
         */
        override fun invoke(state: State, effect: Effect): State = when (effect) {
                is Effect.SetSettings -> State(effect.settings)
                is Effect.Loaded -> state.copy(loading = true)
                is Effect.Finished -> state.copy(loading = false)
                is Effect.Error -> state.copy(loading = false)
                is Effect.SetConfirmChannels -> state.copy(
                    notificationSettings = state.notificationSettings?.copy(
                        confirm = effect.newChannels
                    )
                )
                is Effect.SetRescheduleChannels -> state.copy(
                    notificationSettings = state.notificationSettings?.copy(
                        reschedule = effect.newChannels
                    )
                )
                is Effect.SetCancelChannels -> state.copy(
                    notificationSettings = state.notificationSettings?.copy(
                        cancel = effect.newChannels
                    )
                )
            }
    }

    /**
     * The when has only an else branch, so the wish and state are ignored: any Finished effect
     * publishes Saved, and all other effects publish nothing.
     */
    internal class NewsPublisher : (Wish, Effect, State) -> News? {
        override fun invoke(wish: Wish, effect: Effect, state: State) = when (effect) {
            else -> if(effect is Effect.Finished) News.Saved else null
        }
    }

    /**
     * Each toggle wish pairs one flip object with one mapper. For example, ToggleCancelPush2 flips
     * reschedule.push through ToggleReschedulePushChannel and passes the result to
     * ToggleChannelsMapper. Reset and ToggleChannelsOn/Off take the same path with the cancel
     * flips, and Refresh hands the Actor itself to SaveNotificationsAction.
     */
    internal class Actor(val customerRepository: CustomerRepository) : (State, Wish) -> Observable<*> {
        val repository get() = customerRepository
        /**
         * LoadSettings first emits Loaded, then SetSettings built from the current user's
         * notificationSettings. Any failure becomes one Error effect that ends the stream. Success
         * goes Loaded to SetSettings, so loading becomes true, then false with settings; failure
         * goes Loaded to Error, which leaves settings null and loading false. Work runs on the io
         * scheduler and is delivered on the main thread.
         */
        override fun invoke(state: State, wish: Wish) : Observable<*> = when(wish) {
            is Wish.LoadSettings -> ObservableOnErrorReturn(
                SingleMap<NotificationSettings, Effect>(
                    SingleMap(customerRepository.customerApi.getCurrentUser()) { it.notificationSettings }
                ) { Effect.SetSettings(it) }
                    .toObservable()
                    .startWith(Effect.Loaded)
            ) { Effect.Error(it) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

            is Wish.ToggleReschedulePush2 -> checkAndProceedTogglingChannel(
                state,
                ToggleConfirmEmailChannel,
                SubmitChannelsMapper.INSTANCE
            )
            is Wish.ToggleRescheduleEmail2 -> checkAndProceedTogglingChannel(
                state,
                ToggleConfirmPhoneChannel,
                CancelChannelsMapper.INSTANCE
            )
            is Wish.ToggleRescheduleSms2 -> checkAndProceedTogglingChannel(
                state,
                ToggleConfirmPushChannel,
                ClearChannelsMapper.INSTANCE
            )
            is Wish.ToggleCancelEmail2 -> checkAndProceedTogglingChannel(
                state,
                ToggleRescheduleEmailChannel,
                UpdateChannelsMapper.INSTANCE
            )
            is Wish.ToggleCancelSms2 -> checkAndProceedTogglingChannel(
                state,
                ToggleReschedulePhoneChannel,
                SaveChannelsMapper.INSTANCE
            )
            is Wish.ToggleCancelPush2 -> checkAndProceedTogglingChannel(
                state,
                ToggleReschedulePushChannel,
                ToggleChannelsMapper.INSTANCE
            )
            is Wish.ToggleChannelsOff -> checkAndProceedTogglingChannel(
                state,
                ToggleCancelEmailChannel,
                EnableChannelsMapper.INSTANCE
            )
            is Wish.ToggleChannelsOn -> checkAndProceedTogglingChannel(
                state,
                ToggleCancelPhoneChannel,
                DisableChannelsMapper.INSTANCE
            )
            is Wish.Reset -> checkAndProceedTogglingChannel(
                state,
                ToggleCancelPushChannel,
                ResetChannelsMapper.INSTANCE
            )
            is Wish.Refresh -> checkAndProceed(state, SaveNotificationsAction(this))

            is Wish.Dismiss -> Observable.empty<Effect>()
        }

        /**
         * With settings loaded, the block runs on them. Without settings while loading is true,
         * the wish is dropped with a debug log, since a load is still in flight. Otherwise an
         * Error effect carrying an IllegalStateException is emitted, and the Reducer turns it into
         * loading = false.
         */
        private fun checkAndProceed(state: State, block: (NotificationSettings)->Observable<*>): Observable<*>
                = state.notificationSettings?.let { block(it) }
            ?: if(state.loading) Observable.empty<Any>().also { timber.log.Timber.Forest.d("No settings are present") }
            else IllegalStateException("No settings are present")
                .also { timber.log.Timber.Forest.d(it) }.run { Observable.just(Effect.Error(this)) }

        // A toggle that would leave every channel disabled is ignored.
        private fun checkAndProceedTogglingChannel(
            state: State,
            channelsOf: (NotificationSettings) -> NotificationChannels,
            proceed: (NotificationChannels) -> Any?
        ): Observable<*> {
            return checkAndProceed(state) {
                // channelsOf builds a new NotificationChannels from the loaded settings. State
                // itself changes only through effects that the returned stream emits.
                channelsOf(it).run {
                    // An empty stream yields no effect and no News, so the stored settings keep
                    // their previous flags.
                    if (allChannelsDisabled) Observable.empty<Any>()
                    else proceed(this) as Observable<*>
                }
            }
        }
    }

}
