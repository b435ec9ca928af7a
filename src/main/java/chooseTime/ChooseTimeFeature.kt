/*
 * Drives a booking screen where the user picks a date and a time slot, using MVICore's
 * actor–reducer feature. Wishes go to the Actor, which calls the barber repository's API on the io
 * scheduler and turns the replies into Effects on the Android main thread. The Reducer folds each
 * Effect into an immutable State, and the NewsFactory turns a few Effects into one-off News for
 * the outside. SetData must come first: it stores shop, barber and services, marks the initial
 * load as requested, and starts loading today's times, three months of day availability and, with
 * the waiting list on, the schedules. Date requests share one relay, so a newer date cancels an
 * older request that is still running.
 */
@file:Suppress("UNCHECKED_CAST")

package chooseTime

import app.booking.calendar.ChooseTime
import app.booking.calendar.TimeBlock
import com.privovik.entities.Schedule
import com.privovik.entities.Service
import com.privovik.squire.data.network.responses.DayResponse
import com.privovik.squire.data.network.responses.NextTimeResponse
import com.privovik.squire.data.network.responses.Time
import com.privovik.squire.data.repositories.BarberRepository
import io.reactivex.Observable
import io.reactivex.Single
import java.time.LocalDate
import java.time.YearMonth
import java.util.UUID
import java.util.concurrent.TimeUnit
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.internal.operators.observable.ObservableTakeUntil
import io.reactivex.internal.operators.observable.ObservableFromIterable
import io.reactivex.internal.operators.observable.ObservableMap

/**
 * The mode is only read here: Embedded makes the feature confirm a time as soon as it is picked.
 */
class ChooseTimeFeature(
    chooseTimeType: ChooseTime.Mode,
    barberRepository: BarberRepository
) :
    com.badoo.mvicore.feature.ActorReducerFeature<ChooseTimeFeature.Wish, ChooseTimeFeature.Effect, ChooseTimeFeature.State, ChooseTimeFeature.News>(
        State(shouldAutoConfirmAfterPicking = chooseTimeType == ChooseTime.Mode.Embedded),
        EmptyStateFactory(),
        Actor(barberRepository),
        Reducer(),
        NewsFactory()
    ) {

    companion object {
        const val LOOKAHEAD_MONTHS = 6
    }

    /**
     * Immutable screen state that the Reducer replaces with copies. The date defaults are read
     * when the state is created. loadingByDay maps each loaded day to 1.0 when it has no free
     * times and to 0.0 when it has some.
     */
    data class State(
        @JvmField val shouldAutoConfirmAfterPicking: Boolean = false,
        val shopId: String = "",
        @JvmField val shopWaitingListEnabled: Boolean = false,
        val barberId: String? = null,
        val serviceDuration: Int = 0,
        val initialLoadRequested: Boolean = false,
        @JvmField val initialLoadCompleted: Boolean = false,
        @JvmField val isLoadingMonths: Boolean = false,
        @JvmField val isLoadingDays: Boolean = false,
        @JvmField val isLoadingSchedule: Boolean = false,
        @JvmField val suggested: TimeBlock? = null,
        @JvmField val allAvailable: List<TimeBlock> = listOf(),
        @JvmField val shopTimeZone: String = "GMT",
        @JvmField val selectedDate: LocalDate = LocalDate.now(),
        val prevSelectedDate: LocalDate = LocalDate.now(),
        @JvmField val today: LocalDate = LocalDate.now(),
        @JvmField val visibleMonth: YearMonth = YearMonth.now(), // the month shown in the date picker
        @JvmField val selectedTime: Pair<Time, UUID>? = null, // null means not selected yet
        @JvmField val loadingByDay: Map<LocalDate, Double> = HashMap(),
        @JvmField val showNextButton: Boolean = false,
        val services: Collection<Service> = listOf(),
        @JvmField val schedules: List<Schedule> = listOf()
    )

    /**
     * Wishes are commands for the ChooseTimeFeature. We can view them as "actions" the Actor executes
     */
    sealed class Wish {
        /**
         * Handled by emitting Effect.Nothing, which the NewsFactory turns into PutOnWaitingList
         * news for the selected date.
         */
        object Ignore : Wish()
        /**
         * Confirms at once and raises the next-button flag two seconds later, on the main thread.
         */
        object ConfirmAfterDelay : Wish()
        object SelectNextAvailable : Wish()
        object SelectToday : Wish()
        object ShowPreviousMonth : Wish()

        /**
         * Dates before today produce no effects, so the state keeps its current date.
         */
        data class SelectDate(val date: LocalDate) : Wish()
        /**
         * Ignored when shop, time zone, barber and services all equal the state's; the
         * waiting-list flag is not part of that check.
         */
        data class SetData(
            val shopId: String,
            val shopTimeZone: String,
            val barberId: String?,
            val services: Collection<Service>,
            val shopWaitingListEnabled: Boolean
        ) : Wish()

        /**
         * Replaces the available blocks with an empty list as well.
         */
        data class SetSuggestedTime(val suggested: TimeBlock) : Wish()
        /**
         * Clears the suggested block as well.
         */
        data class SetAvailableTime(val available: List<TimeBlock>) : Wish()
        data class SetSuggestedAndAvailable(@JvmField val suggested: TimeBlock, @JvmField val available: List<TimeBlock>) : Wish()
        /**
         * Looks the id up first in the suggested slots, then in all available blocks.
         */
        data class SelectTime(val uid: UUID) : Wish()
        /**
         * Ignored until SetData has marked the initial load as requested.
         */
        data class SelectMonth(val month: YearMonth) : Wish()
    }

    /**
     * Everything that changes the state. Reducer uses this class to make a new state
     */
    sealed class Effect {
        // Sets shop, barber and services
        data class SetData(
            val shopId: String,
            val shopTimeZone: String,
            val barberId: String?,
            val services: Collection<Service>,
            val shopWaitingListEnabled: Boolean,
            val serviceDuration: Int,
        ) : Effect()

        /**
         * Its news reads the selected time from the state, which the NewsFactory dereferences with
         * !!, so a time must be selected by then.
         */
        object ConfirmedSelection : Effect()

        /**
         * Also emitted with an empty list when the schedule request fails.
         */
        data class ScheduleLoaded(val schedules: List<Schedule>) : Effect()
        /**
         * Also marks the initial load completed and clears the day-loading flag.
         */
        data class SetSuggestedAndAvailable(val suggested: TimeBlock?, val available: List<TimeBlock>) : Effect()

        // Turn on the loading indicators
        object InitialLoadRequested : Effect()
        /**
         * Shows the day-loading indicator; SetSuggestedAndAvailable, Error and DateSelectionError
         * clear it.
         */
        object StartLoadingDays : Effect()
        object ShowNextButtonFlag : Effect()

        data class SelectMonth(val month: YearMonth) : Effect()

        // Selected a date
        data class DateSelected(val date: LocalDate) : Effect()
        /**
         * A null time clears the selection and hides the next button.
         */
        data class SetSelectedTime(val time: Pair<Time, UUID>?) : Effect()

        // Availability on multiple days of month
        data class AvailabilityLoaded(val loadByDay: Map<LocalDate, Double>) : Effect()

        /**
         * Leaves the state untouched and reaches the outside as ErrorOccurred news.
         */
        data class FailedToLoad(val throwable: Throwable) : Effect()

        /**
         * Clears the day-loading flag but keeps the selected date.
         */
        data class Error(val t: Throwable) : Effect()

        /**
         * Clears the day-loading flag and restores the previously selected date.
         */
        data class DateSelectionError(val t: Throwable) : Effect()

        object Nothing : Effect()
    }

    /**
     * News are made by the NewsFactory from the effects
     */
    sealed class News {
        /**
         * Emitted for every Effect.Nothing, which only Wish.Ignore produces.
         */
        data class PutOnWaitingList(@JvmField val selectedDate: LocalDate) : News()
        data class FinishedSelection(@JvmField val selectedTime: Time) : News()
        data class ErrorOccurred(@JvmField val throwable: Throwable) : News()
    }

    /**
     * Bootstrapper that emits no wishes, so nothing loads until a SetData wish arrives.
     */
    class EmptyStateFactory : () -> Observable<Wish> {
        override fun invoke(): Observable<Wish> = Observable.empty<Wish>() as Observable<Wish>
    }

    /**
     * Turns each wish and the current state into a stream of effects. Network calls subscribe on
     * the io scheduler, and their results are observed on the main thread before they reach the
     * Reducer.
     */
    class Actor(val barberRepository: BarberRepository) :
        (State, Wish) -> Observable<Effect> {

        /**
         * Carries each newly selected date, and a running date request ends through takeUntil as
         * soon as this relay emits. A PublishRelay replays nothing, so a stream that subscribes
         * after an accept is not stopped by its own date.
         */
        val dateSubject = com.jakewharton.rxrelay2.PublishRelay.create<LocalDate>()

        // Convenience val that sums up duration of all selected services
        val Collection<Service>.totalDuration
            get() = sumOf { it.duration }

        // Loads the times of one date; selecting another date cancels the running request
        fun selectDateAndGetTimes(
            date: LocalDate,
            state: State,
            barberIdArg: String? = state.barberId,
            shopIdArg: String = state.shopId,
            services: Collection<Service> = state.services,
            withInitialLoad: Boolean = false
        ): Observable<Effect> =
            if (date < LocalDate.now()) Observable.empty<Effect>() as Observable<Effect>
            else {
                // The accept runs when this method is called, not on subscription. It therefore
                // stops older requests before the new request's takeUntil subscribes to the relay.
                dateSubject.accept(date)

                // A barber is asked with the summed service duration and a shop with the joined
                // service ids. Both reply with days whose times are flattened into one list, for
                // the single day requested.
                val times: Observable<List<Time>> =
                    if (barberIdArg != null) {
                        val duration: Int = services.totalDuration

                        io.reactivex.internal.operators.single.SingleMap(
                            barberRepository.api.getBarberTimes(
                                barberIdArg,
                                date.toString(),
                                date.toString(),
                                duration
                            ),
                            { days: List<DayResponse> -> days.flatMap { it.times } }
                        )
                            .toObservable()

                    } else io.reactivex.internal.operators.single.SingleMap(
                        barberRepository.api.getShopTimes(
                            shopIdArg,
                            date.toString(),
                            date.toString(),
                            BarberRepository.joinServiceIds(services)
                        ),
                        { days: List<DayResponse> -> days.flatMap { it.times } }
                    )
                        .toObservable()

                // Effects come as StartLoadingDays, then DateSelected, then at most one
                // SetSuggestedAndAvailable, because the later startWith emits first. If the relay
                // fires before the reply arrives, the stream completes and no result is emitted
                // for this date. All found slots go into one TimeBlock with an empty title, and
                // the suggested block is kept only when withInitialLoad is true.
                val effects = ObservableMap(
                    ObservableTakeUntil(times.subscribeOn(io.reactivex.schedulers.Schedulers.io()), dateSubject),
                    // Every time gets an id the view selects it by
                    { found: List<Time> -> found.map { Pair(it, UUID.randomUUID()) } }
                )
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .flatMap({ slots: List<Pair<Time, UUID>> ->
                        Observable.just<Effect>(
                            Effect.SetSuggestedAndAvailable(
                                if (withInitialLoad) state.suggested else null,
                                listOf(TimeBlock(com.privovik.resources.Text.PlainText.EMPTY, slots))
                            )
                        )
                    }, false)
                    .cast(Effect::class.java)
                    .startWith(Effect.DateSelected(date))
                    .startWith(Effect.StartLoadingDays)

                // Any failure becomes DateSelectionError, which makes the Reducer return to the
                // previous date.
                ObservableOnErrorReturn(effects, { t: Throwable -> Effect.DateSelectionError(t) })
            }

        /**
         * Emits one AvailabilityLoaded per finished request, merged in arrival order on the main
         * thread.
         */
        fun loadMonthAvailability(
            days: List<LocalDate>,
            barberId: String?,
            shopId: String,
            services: Collection<Service>
        ): ObservableOnErrorReturn<Effect> {
            // Requests each given day up to the end of its month
            val requests: List<Observable<Map<LocalDate, Double>>> = days.map { requestDay ->
                if (services.totalDuration == 0) {
                    // With zero duration nothing is requested for this day, and the day
                    // contributes no effect.
                    timber.log.Timber.Forest.w("Requested availablity with zero service duration")
                    Observable.empty<Map<LocalDate, Double>>() as Observable<Map<LocalDate, Double>>
                } else {
                    // For example, a request day on the 10th of a 30-day month asks for the 10th
                    // through the 30th.
                    val lastDay = requestDay.withDayOfMonth(requestDay.lengthOfMonth())
                    val dayTimes: Single<List<DayResponse>> =
                        if (barberId != null) {
                            barberRepository.api.getBarberTimes(
                                barberId,
                                requestDay.toString(),
                                lastDay.toString(),
                                services.totalDuration
                            )
                        } else {
                            barberRepository.api.getShopTimes(
                                shopId,
                                requestDay.toString(),
                                lastDay.toString(),
                                BarberRepository.joinServiceIds(services)
                            )
                        }

                    // Each returned day maps to 1.0 when it has no times and to 0.0 otherwise,
                    // keyed by its parsed date string.
                    ObservableMap(
                        dayTimes.toObservable().subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                        { found: List<DayResponse> ->
                            found.associate { LocalDate.parse(it.date) to if (it.times.none()) 1.0 else 0.0 }
                        }
                    )
                }
            }

            // Merge all requests, a failing one does not stop the others
            val loaded = ObservableMap(
                ObservableFromIterable(requests)
                    .flatMap({ request: Observable<Map<LocalDate, Double>> -> request }, true)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()),
                { loadByDay: Map<LocalDate, Double> -> Effect.AvailabilityLoaded(loadByDay) }
            )
                .cast(Effect::class.java)

            // Because the flatMap delays errors, a failure surfaces only after every other request
            // has finished, and then as a single FailedToLoad instead of an error.
            return ObservableOnErrorReturn(loaded, { t: Throwable -> Effect.FailedToLoad(t) })
        }

        // Wish execution
        override fun invoke(state: State, wish: Wish): Observable<Effect> =
            when (wish) {
                is Wish.SetData -> { // Set services, barber or shop, and start the initial load

                    // Runs once per feature: after the first SetData the Reducer sets
                    // initialLoadRequested, so later SetData wishes only replace the data.
                    // Building it calls selectDateAndGetTimes, whose relay accept runs right away,
                    // even when the equality check below then drops the result.
                    val initialLoad: Observable<Effect> =
                        if (state.initialLoadRequested) Observable.empty<Effect>() as Observable<Effect>
                        else {
                            val today = LocalDate.now()
                            val nextMonth = YearMonth.now().plusMonths(1L).atDay(1)
                            val next2Month = YearMonth.now().plusMonths(2L).atDay(1)
                            // Three request days: today, the first of next month and the first of
                            // the month after. Each is requested to the end of its month, so
                            // availability covers the rest of this month and the two full months
                            // after it.
                            val months = listOf(today, nextMonth, next2Month)

                            // Only with the waiting list on. Schedules are fetched for the barber
                            // when a non-empty barber id is given, otherwise for the shop. A
                            // failure yields an empty schedule list, so the schedule load never
                            // errors the merged stream.
                            val scheduleLoad: Observable<out Effect> =
                                if (wish.shopWaitingListEnabled) {
                                    val schedules: Single<List<Schedule>> =
                                        if (!wish.barberId.isNullOrEmpty()) {
                                            barberRepository.api.getBarberSchedule(wish.barberId)
                                        } else {
                                            barberRepository.api.getShopSchedule(wish.shopId)
                                        }

                                    ObservableOnErrorReturn(
                                        ObservableMap(
                                            schedules.toObservable().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()),
                                            { loaded: List<Schedule> -> Effect.ScheduleLoaded(loaded) }
                                        ),
                                        { _: Throwable -> Effect.ScheduleLoaded(listOf()) }
                                    )
                                } else Observable.empty<Effect>() as Observable<Effect>

                            // Uses the wish's barber, shop and services, because the state does
                            // not hold them yet when this stream is built. InitialLoadRequested
                            // comes first; the times, availability and schedule effects then
                            // interleave in arrival order.
                            selectDateAndGetTimes(
                                today,
                                state,
                                wish.barberId,
                                wish.shopId,
                                wish.services
                            )
                                .mergeWith(loadMonthAvailability(months, wish.barberId, wish.shopId, wish.services))
                                .mergeWith(scheduleLoad)
                                .startWith(Effect.InitialLoadRequested)
                        }

                    // Unchanged data produces no effects, so repeated SetData wishes neither reset
                    // the state nor reload.
                    if (
                        wish.shopId == state.shopId && wish.shopTimeZone == state.shopTimeZone && wish.barberId == state.barberId && wish.services == state.services
                    )
                        Observable.empty<Effect>() as Observable<Effect>
                    else {
                        val serviceDuration = wish.services.totalDuration

                        // concat makes SetData reach the Reducer before any load effect. The new
                        // ids and initialLoadRequested are therefore in the state when later
                        // wishes read it.
                        Observable.concat(
                            Observable.just(
                                Effect.SetData(
                                    wish.shopId,
                                    wish.shopTimeZone,
                                    wish.barberId,
                                    wish.services,
                                    wish.shopWaitingListEnabled,
                                    serviceDuration
                                )
                            ).cast(Effect::class.java),
                            initialLoad
                        )
                    }
                }

                is Wish.SetSuggestedTime -> Observable.just(
                    Effect.SetSuggestedAndAvailable(
                        wish.suggested,
                        listOf()
                    )
                )
                is Wish.SetAvailableTime -> Observable.just(
                    Effect.SetSuggestedAndAvailable(
                        null,
                        wish.available
                    )
                )
                is Wish.SetSuggestedAndAvailable -> Observable.just(
                    Effect.SetSuggestedAndAvailable(
                        wish.suggested,
                        wish.available
                    )
                )
                is Wish.SelectTime -> {
                    // The uid is matched against the suggested slots first, and the last match is
                    // taken.
                    var selectedTime: Pair<Time, UUID>? =
                        state.suggested?.slots?.lastOrNull { it.second == wish.uid }

                    // Falls back to every available block. Without a break, the last matching slot
                    // wins. If nothing matches, SetSelectedTime(null) clears the selection and
                    // hides the next button.
                    if (selectedTime == null) {
                        for (block in state.allAvailable) {
                            for (hour in block.slots) {
                                if (hour.second == wish.uid) selectedTime = hour
                            }
                        }
                    }

                    // In embedded mode, ConfirmedSelection follows a non-null SetSelectedTime, so
                    // the news factory sees the time just picked.
                    if (state.shouldAutoConfirmAfterPicking && selectedTime != null)
                        Observable.just(
                            Effect.SetSelectedTime(selectedTime),
                            Effect.ConfirmedSelection
                        ) // Confirm right after picking
                    else Observable.just(Effect.SetSelectedTime(selectedTime))
                }

                is Wish.ConfirmAfterDelay ->
                    ObservableMap(
                        Observable.timer(2L, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()),
                        { _: Long -> Effect.ShowNextButtonFlag }
                    )
                        .cast(Effect::class.java)
                        .startWith(Effect.ConfirmedSelection)

                is Wish.SelectDate -> selectDateAndGetTimes(wish.date, state)
                is Wish.SelectToday -> selectDateAndGetTimes(LocalDate.now(), state)

                is Wish.ShowPreviousMonth -> { // Show the month before the visible one
                    // There is no lower bound, so the month may move before the current one.
                    val month = state.visibleMonth.minusMonths(1L)
                    Observable.just(Effect.SelectMonth(month))
                }

                is Wish.SelectMonth -> { // Selected a month from month picker, whether it's a following or prev. month

                    // Before SetData nothing is known about the shop or barber, so the wish is
                    // dropped.
                    if (state.initialLoadRequested) {
                        var firstDay = LocalDate.now()
                        // firstDay becomes the later of today and the first day of the selected
                        // month. Choosing the current month keeps today; choosing a later month
                        // uses its first day.
                        val startOfSelectedMonth: LocalDate = wish.month.atDay(1)

                        // Never load days before today
                        if (!firstDay.isAfter(startOfSelectedMonth)) firstDay = startOfSelectedMonth

                        // Requests firstDay and the day two months later, each to the end of its
                        // month. SelectMonth goes first so the picker moves before data arrives.
                        // The 1 ms delay shifts all these effects, SelectMonth included, off the
                        // current call and back onto the main thread.
                        loadMonthAvailability(
                            listOf(firstDay, firstDay.plusMonths(2L)),
                            state.barberId,
                            state.shopId,
                            state.services
                        )
                            .startWith(Effect.SelectMonth(wish.month))
                            .delay(1L, TimeUnit.MILLISECONDS)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    }
                    else Observable.empty<Effect>() as Observable<Effect>
                }

                is Wish.SelectNextAvailable -> { // Ask for the next free time from the selected date on and select its date
                    // Copied into a local so the null check smart-casts for the barber call.
                    val barberId = state.barberId
                    // A shop is asked with the joined service ids and a barber with the stored
                    // serviceDuration; both search from the selected date.
                    val nextTime: Single<NextTimeResponse> =
                        if (barberId == null) {
                            barberRepository.api.getShopNextAvailableTime(
                                state.shopId,
                                BarberRepository.joinServiceIds(state.services),
                                state.selectedDate.toString()
                            )
                        } else {
                            barberRepository.api.getBarberNextAvailableTime(
                                state.shopId,
                                barberId,
                                state.serviceDuration,
                                state.selectedDate.toString()
                            )
                        }

                    // The response date is parsed, or the selected date is kept when it is null,
                    // and that date is then loaded like a manual selection. StartLoadingDays shows
                    // first. Errors from the date load are already turned into DateSelectionError
                    // inside selectDateAndGetTimes, so an Error here comes from the next-time
                    // request or from parsing its date.
                    val effects = io.reactivex.internal.operators.mixed.SingleFlatMapObservable(
                        io.reactivex.internal.operators.single.SingleObserveOn(
                            io.reactivex.internal.operators.single.SingleMap(
                                nextTime.subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                                { response: NextTimeResponse ->
                                    response.date?.let { LocalDate.parse(it) } ?: state.selectedDate
                                }
                            ),
                            io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                        ),
                        { date: LocalDate -> selectDateAndGetTimes(date, state) }
                    )
                        .startWith(Effect.StartLoadingDays)
                        .cast(Effect::class.java)

                    ObservableOnErrorReturn(effects, { t: Throwable -> Effect.Error(t) })
                }

                is Wish.Ignore -> Observable.just(Effect.Nothing)
            }
    }

    /**
     * The reducer makes a new state from each effect
     */
    class Reducer : (State, Effect) -> State {

        /**
         * Maps each effect and the current state to the next state. The when is used as a value,
         * so every Effect needs a branch here.
         */
        override fun invoke(state: State, effect: Effect): State =
            when (effect) {
                is Effect.Error ->
                    onLoadFailed(effect, state, false)

                // Go back to the date that was selected before
                is Effect.DateSelectionError ->
                    onLoadFailed(Effect.Error(effect.t), state, true)

                is Effect.ScheduleLoaded ->
                    state.copy(isLoadingSchedule = false, schedules = effect.schedules)

                // A time has been selected
                is Effect.SetSelectedTime ->
                    state.copy(selectedTime = effect.time, showNextButton = effect.time != null)

                is Effect.SetSuggestedAndAvailable -> state.copy(
                    initialLoadCompleted = true,
                    isLoadingDays = false,
                    suggested = effect.suggested,
                    allAvailable = effect.available
                )

                // When confirming, hide the next button
                is Effect.ConfirmedSelection ->
                    state.copy(showNextButton = false)

                is Effect.SelectMonth -> state.copy(visibleMonth = effect.month)

                // A new date drops the selected time
                is Effect.DateSelected ->
                    state.copy(
                        selectedDate = effect.date,
                        prevSelectedDate = state.selectedDate,
                        selectedTime = null,
                        showNextButton = false
                    )

                // Loading indicators
                is Effect.InitialLoadRequested -> state.copy(isLoadingMonths = true)
                is Effect.StartLoadingDays -> state.copy(isLoadingDays = true)
                is Effect.ShowNextButtonFlag -> state.copy(showNextButton = true)

                // Merge the newly loaded availability into the known days
                is Effect.AvailabilityLoaded -> {
                    // Copies the old map so the previous State's map is left unchanged. New values
                    // overwrite days that are already known, and all other days are kept.
                    val map = HashMap(state.loadingByDay)
                    effect.loadByDay.entries.forEach {
                        map[it.key] = it.value
                    }

                    // The first month to arrive clears isLoadingMonths, even while the other month
                    // requests are still running.
                    state.copy(isLoadingMonths = false, loadingByDay = map)
                }
                is Effect.SetData ->
                    state.copy(
                        shopId = effect.shopId,
                        shopWaitingListEnabled = effect.shopWaitingListEnabled,
                        barberId = effect.barberId,
                        serviceDuration = effect.serviceDuration,
                        initialLoadRequested = true,
                        shopTimeZone = effect.shopTimeZone,
                        showNextButton = state.selectedTime != null,
                        services = effect.services
                    )

                is Effect.FailedToLoad -> state

                // A state that matches no change, return the same state.
                is Effect.Nothing -> state
            }

        /**
         * Logs the throwable at debug level. Restoring uses prevSelectedDate, which DateSelected
         * set to the date before the failed one. For example, moving from the 5th to the 9th and
         * failing goes back to the 5th.
         */
        fun onLoadFailed(effect: Effect.Error, state: State, restorePreviousDate: Boolean): State {
            timber.log.Timber.Forest.d(effect.t)

            return state.copy(
                isLoadingDays = false,
                selectedDate = if (restorePreviousDate) state.prevSelectedDate else state.selectedDate
            )
        }
    }

    /**
     * NewsFactory turns effects into news for the outside
     */
    class NewsFactory : (Wish, Effect, State) -> News? {
        /**
         * Runs after the Reducer, so the state already includes the effect. Only FailedToLoad,
         * ConfirmedSelection and Nothing produce news; Error and DateSelectionError are only
         * logged by the Reducer.
         */
        override fun invoke(wish: Wish, effect: Effect, state: State): News? =
            when (effect) {
                is Effect.FailedToLoad ->
                    News.ErrorOccurred(effect.throwable)

                is Effect.ConfirmedSelection -> News.FinishedSelection(
                    state.selectedTime!!.first
                )

                is Effect.Nothing -> News.PutOnWaitingList(state.selectedDate)

                else -> null

            }
    }


}
