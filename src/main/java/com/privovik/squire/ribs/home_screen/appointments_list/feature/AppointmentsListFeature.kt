/*
 * Keeps the appointments list screen state in an MVICore actor-reducer feature. On start the
 * bootstrapper emits a refresh wish, and the actor turns each wish into an observable of effects;
 * for a refresh, it loads appointments from the repository off the main thread. The reducer folds
 * each effect into an immutable State with loading and isLoaded flags. The news publisher turns
 * selection and cancel effects into one-off news for outside listeners.
 */
package com.privovik.squire.ribs.home_screen.appointments_list.feature

import com.badoo.mvicore.feature.ActorReducerFeature
import com.privovik.entities.Appointment
import com.privovik.squire.data.repositories.AppointmentRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * MVI Feature файл
 *
 */
class AppointmentsListFeature @Inject constructor(
    appointmentRepository: AppointmentRepository
) : ActorReducerFeature<AppointmentsListFeature.Wish, AppointmentsListFeature.Effect, AppointmentsListFeature.State, AppointmentsListFeature.News>(
    initialState = State(),
    /**
     * Начальное нажатие, которое вызывает [Wish.RefreshWish].
     */
    bootstrapper = InitialWishProvider(),
    actor = WishActor(appointmentRepository = appointmentRepository),
    reducer = Reducer(),
    newsPublisher = NewsPublisher()
) {
    /**
     * Нажатия/события (`UI`), которые обрабатывает [WishActor].
     */
    sealed class Wish {
        object RefreshWish : Wish()
        data class SelectAppointment(@JvmField val appointment: Appointment) : Wish()
        /**
         * Lets a caller push a ready list straight into state without going through the
         * repository.
         */
        data class SetAppointments(@JvmField val appointments: List<Appointment>) : Wish()
        object CancelWish : Wish()
    }

    sealed class Effect {
        data class SetAppointments(@JvmField val appointments: List<Appointment>) : Effect()
        data class SelectAppointment(@JvmField val appointment: Appointment) : Effect()
        object LoadingEffect : Effect()
        data class Error(@JvmField val it: Throwable) : Effect()
        object CompletedEffect : Effect()
    }

    /**
     * Одноразовые события, которые публикует фича.
     */
    sealed class News {
        object NoneNews : News()
        data class SelectAppointment(@JvmField val appointment: Appointment) : News()
    }

    /**
     * loading is true only between a LoadingEffect and the next result, error or cancel. isLoaded
     * turns true after any of those three, so isLoaded alone does not tell whether appointments
     * actually arrived.
     */
    data class State(
        @JvmField val appointments: List<Appointment> = emptyList(),
        @JvmField val loading: Boolean = false,
        @JvmField val isLoaded: Boolean = false
    )

    class InitialWishProvider : Function0<Observable<Wish>> {

        override fun invoke(): Observable<Wish> {
            return Observable.just(Wish.RefreshWish)
        }
    }

    class WishActor(
        private val appointmentRepository: AppointmentRepository
    ) : Function2<State, Wish, Observable<Effect>> {

        override fun invoke(state: State, wish: Wish): Observable<Effect> {
            /**
             * [Wish.SelectAppointment] -> [Effect.SelectAppointment],
             * [Wish.SetAppointments] -> [Effect.SetAppointments].
             *
             * [Wish.RefreshWish] -> [Effect.LoadingEffect], затем
             * [Effect.SetAppointments] или [Effect.Error].
             * [Wish.CancelWish] -> [Effect.CompletedEffect].
             */
            return when (wish) {
                is Wish.SelectAppointment -> Observable.just(Effect.SelectAppointment(appointment = wish.appointment))
                is Wish.SetAppointments -> Observable.just(Effect.SetAppointments(appointments = wish.appointments))
                is Wish.RefreshWish -> {
                    // The repository result's allAppointments is turned into a list and filtered
                    // to Appointment instances, dropping anything else. cast widens the stream to
                    // Effect so startWith can prepend LoadingEffect, which makes the reducer set
                    // loading before any result. onErrorReturn sits after startWith, so a failure
                    // becomes a single Error effect and the stream completes. For example, a
                    // success with 3 items yields LoadingEffect, then SetAppointments holding
                    // those 3 items, delivered on the main thread.
                    appointmentRepository.getAllAppointments(null)
                        .map { it.allAppointments.toList() }
                        .map { it.filterIsInstance<Appointment>() }
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { Effect.SetAppointments(it) }
                        .cast(Effect::class.java)
                        .startWith(Effect.LoadingEffect)
                        .onErrorReturn { Effect.Error(it) }
                }
                is Wish.CancelWish -> Observable.just(Effect.CompletedEffect)
            }
        }
    }

    class Reducer : Function2<State, Effect, State> {

        override fun invoke(state: State, effect: Effect): State {
            /**
             * [Effect.SetAppointments] заменяет список и помечает его загруженным,
             * [Effect.SelectAppointment] ничего не изменяет.
             */
            return when (effect) {
                is Effect.SetAppointments -> State(appointments = effect.appointments, loading = false, isLoaded = true)
                is Effect.SelectAppointment -> state
                is Effect.LoadingEffect -> state.copy(loading = true)
                is Effect.Error -> {
                    // The error is only logged at debug level; the previous appointments list is
                    // kept and only the flags change.
                    Timber.d(effect.it)
                    state.copy(loading = false, isLoaded = true)
                }
                is Effect.CompletedEffect ->  state.copy(loading = false, isLoaded = true)
            }
        }
    }

    class NewsPublisher : Function3<Wish, Effect, State, News?> {
        override fun invoke(wish: Wish, effect: Effect, state: State): News? {
            // Every effect other than a selection or a cancel gives null, meaning no news is
            // published; a cancel publishes NoneNews, an event that carries no data.
            return when (effect) {
                is Effect.SelectAppointment -> {
                    News.SelectAppointment(effect.appointment)
                }
                is Effect.CompletedEffect -> News.NoneNews
                else -> {
                    null
                }
            }
        }
    }
}
