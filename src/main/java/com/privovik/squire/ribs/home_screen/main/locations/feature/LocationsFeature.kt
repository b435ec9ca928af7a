/*
 * Runs the home-screen list of shops as an MVICore actor-reducer feature. At start, the saved
 * location filter is restored and a bootstrap load follows. WishHandler turns each wish into a
 * stream of effects, mostly through loadShops2, which calls the repository API, stores the filter
 * and shop count, and emits StartedLoading and then LoadedLocations or LoadFailed. StateReducer
 * folds effects into State, and OutputMapper forwards a few of them to the parent. NearbyRefresh
 * is gated by the bootstrappingDone flag, while logoPositionHandled picks throttle durations and
 * blocks repeated logo positions until Reset.
 */
package com.privovik.squire.ribs.home_screen.main.locations.feature

import android.Manifest
import android.graphics.Point
import com.privovik.entities.Shop
import com.privovik.resources.Text
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.repositories.LocationsRepository
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.location2.LocationProvider

/**
 * Starts from a default State, with the filter unset and locations null. Wires the four
 * collaborators that mvicore calls in the order wish, actor, reducer, output.
 */
class LocationsFeature @Inject constructor(
    locationsRepository: LocationsRepository,
    permissionsRequester: com.badoo.ribs.android.permissionrequester.PermissionRequester,
    geoLocationProvider: LocationProvider,
) : com.badoo.mvicore.feature.ActorReducerFeature<LocationsFeature.Wish, LocationsFeature.Effect, LocationsFeature.State, LocationsFeature.Output>(
    State(),
    InitialEffectsProvider(locationsRepository),
    WishHandler(locationsRepository, permissionsRequester, geoLocationProvider),
    StateReducer(),
    OutputMapper(),
) {

    /**
     * processing is set by StartedLoading and cleared by LoadedLocations or LoadFailed. locations
     * stays null until the first LoadedLocations arrives, then holds the last list received.
     */
    data class State(
        @JvmField val processing: Boolean = false,
        @JvmField val nearByLocationProcessing: Boolean = false,
        @JvmField val bootstrappingDone: Boolean = false,
        @JvmField val logoPositionHandled: Boolean = false,
        @JvmField val stateMessage: Text = Text.PlainText(""),
        @JvmField val locations: List<Shop>? = null,
        @JvmField val showMoreShops: Boolean = false,
        @JvmField val locationFilter: LocationFilter = LocationFilter(),
    )

    sealed class Wish {
        object Bootstrap : Wish()

        /**
         * Dropped without effect until the bootstrap load has finished.
         */
        object NearbyRefresh : Wish()

        /**
         * Works as a toggle: it switches near-by mode off when it is on, and otherwise asks for
         * location permission and turns it on.
         */
        object RequestCurrentLocation : Wish()
        object ClearLocationFilter : Wish()
        data class SetLocationFilter(@JvmField val locationFilter: LocationFilter) : Wish()
        /**
         * Puts an already known filter and list into state without a network call, keeping the
         * current state message.
         */
        data class RefreshLocationFilterAndLocations(
            @JvmField val locationFilter: LocationFilter,
            @JvmField val locations: List<Shop>,
        ) : Wish()

        /**
         * Only the first position after start or after Reset is accepted.
         */
        data class SetFirstItemLogoPosition(@JvmField val logoPosition: Point) : Wish()
        object Reset : Wish()
    }

    sealed class Effect {
        object StartedLoading : Effect()
        object NearbyPermissionDenied : Effect()
        data class NearbyGeoLocationProcessing(@JvmField val processing: Boolean) : Effect()
        data class LoadedLocations(@JvmField val locations: List<Shop>, @JvmField val message: Text) : Effect()
        data class LoadFailed(@JvmField val throwable: Throwable) : Effect()
        data class LoadedLogoPosition(@JvmField val logoPosition: Point?) : Effect()
        object Reset : Effect()
        data class UpdateLocationFilter(@JvmField val locationFilter: LocationFilter) : Effect()
        object LocationFilterCleared : Effect()
        object BootstrappingDone : Effect()
    }

    sealed class Output {
        object PermissionDenied : Output()
        data class ErrorOccurred(@JvmField val throwable: Throwable) : Output()
        object LocationsLoaded : Output()
        data class LoadedLogoPosition(@JvmField val firstItemLogoPosition: Point?) : Output()
        object LocationFilterCleared : Output()
    }

    class InitialEffectsProvider(
        private val locationsRepository: LocationsRepository,
    ) : () -> io.reactivex.Observable<Wish> {
        /**
         * Each filter read on the io scheduler becomes SetLocationFilter followed by Bootstrap.
         * The restored filter therefore reaches state before the bootstrap load reads
         * state.locationFilter.
         */
        override fun invoke(): io.reactivex.Observable<Wish> =
            // Falls back to a plain bootstrap when the saved filter can't be loaded.
            locationsRepository.observeLocationFilter().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .flatMapObservable { locationFilter: LocationFilter ->
                    io.reactivex.Observable.just<Wish>(Wish.SetLocationFilter(locationFilter), Wish.Bootstrap)
                }
                .onErrorResumeNext(io.reactivex.Observable.just<Wish>(Wish.Bootstrap))
    }

    /**
     * Effects other than these five map to null, which means no output is published.
     */
    class OutputMapper : (Wish, Effect, State) -> Output? {
        override fun invoke(
            wish: Wish,
            effect: Effect,
            state: State,
        ): Output? =
            when (effect) {
                is Effect.LoadFailed -> Output.ErrorOccurred(effect.throwable)
                is Effect.LoadedLocations -> Output.LocationsLoaded
                Effect.NearbyPermissionDenied -> Output.PermissionDenied
                is Effect.LoadedLogoPosition -> Output.LoadedLogoPosition(effect.logoPosition)
                Effect.LocationFilterCleared -> Output.LocationFilterCleared
                else -> null
            }
    }

    class StateReducer : (State, Effect) -> State {
        override fun invoke(
            state: State,
            effect: Effect,
        ): State =
            when (effect) {
                is Effect.LoadedLocations ->
                    state.copy(
                        processing = false,
                        stateMessage = effect.message,
                        locations = effect.locations,
                    )
                is Effect.LoadedLogoPosition ->
                    state.copy(
                        logoPositionHandled = true,
                    )
                is Effect.LoadFailed -> {
                    // A failed load is logged, and only the loading flag is reset, so the previous
                    // locations stay visible.
                    timber.log.Timber.Forest.e(effect.throwable, "Error loading locations")
                    state.copy(processing = false)
                }

                // Turning this flag on allows NearbyRefresh to start loads.
                Effect.BootstrappingDone ->
                    state.copy(
                        bootstrappingDone = true,
                    )

                // These effects change no state; their only result is the output mapped by
                // OutputMapper.
                Effect.LocationFilterCleared -> state
                Effect.NearbyPermissionDenied -> state
                is Effect.NearbyGeoLocationProcessing -> state.copy(nearByLocationProcessing = effect.processing)
                // Clearing the flag lets the next SetFirstItemLogoPosition through again.
                Effect.Reset -> state.copy(logoPositionHandled = false)
                is Effect.UpdateLocationFilter -> state.copy(locationFilter = effect.locationFilter)
                Effect.StartedLoading -> state.copy(processing = true)
                Effect.NearbyPermissionDenied -> state.copy(nearByLocationProcessing = false)
                is Effect.NearbyGeoLocationProcessing -> state.copy(nearByLocationProcessing = effect.processing)
                is Effect.LoadFailed -> state.copy(processing = false, nearByLocationProcessing = false)
                is Effect.LoadedLogoPosition -> state.copy(logoPositionHandled = true)
                Effect.Reset -> state.copy(locationFilter = LocationFilter())
                Effect.LocationFilterCleared -> state
                Effect.BootstrappingDone -> state.copy(bootstrappingDone = true)
            }
    }

    /**
     * Implements Plugin so it can pass itself as the requesting client to checkPermissions.
     */
    class WishHandler(
        private val locationsRepository: LocationsRepository,
        private val permissionsRequester: com.badoo.ribs.android.permissionrequester.PermissionRequester,
        private val geoLocationProvider: LocationProvider,
    ) : (State, Wish) -> io.reactivex.Observable<out Effect>, com.badoo.ribs.core.plugin.Plugin {
        override fun invoke(
            state: State,
            wish: Wish,
        ): io.reactivex.Observable<out Effect> =
            when (wish) {
                // BootstrappingDone is concatenated, so it arrives only after the load stream
                // completes. Because errors were turned into LoadFailed, it follows a failed load
                // too.
                Wish.Bootstrap ->
                    loadShops2(
                        locationFilter = state.locationFilter,
                        throttleDuration = 2000,
                        updateLogoPosition = false,
                    ).concatWith(io.reactivex.Observable.just(Effect.BootstrappingDone))

                Wish.NearbyRefresh ->
                    if (state.bootstrappingDone) {
                        // Once a logo position has been handled, loads are not throttled; before
                        // that, they use a 2000 ms window.
                        val throttleDuration: Long = if (state.logoPositionHandled) 0 else 2000
                        loadShops2(
                            locationFilter = state.locationFilter,
                            throttleDuration = throttleDuration,
                            updateLogoPosition = false,
                        )
                    } else {
                        io.reactivex.Observable.empty<Effect>()
                    }

                is Wish.SetFirstItemLogoPosition ->
                    if (state.logoPositionHandled) {
                        // Logo position was already reported, so the wish is dropped.
                        io.reactivex.Observable.empty<Effect>()
                    } else {
                        Effect.LoadedLogoPosition(wish.logoPosition).apply {
                            timber.log.Timber.Forest.d("setLogoPosition logoPosition $logoPosition")
                        }.let { effect ->
                            io.reactivex.Observable.just(effect)
                        }
                    }

                Wish.Reset -> io.reactivex.Observable.just(Effect.Reset)

                // isNearBy is compared with true, so a null value counts as not near-by and goes
                // down the permission branch.
                Wish.RequestCurrentLocation ->
                    state.locationFilter.let { filter ->
                        if (filter.isNearBy == true) {
                            // Leaving near-by mode drops the coordinates, so the reload asks for
                            // locations without lat and lon.
                            updateLocationFilter(filter.copy(coordinates = null, isNearBy = false), !state.logoPositionHandled)
                        } else {
                            val permissionResult =
                                permissionsRequester.checkPermissions(
                                    this,
                                    arrayOf(
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                    ),
                                )
                            // Proceeds only when every requested permission is granted.
                            if (permissionResult.notGranted.isEmpty()) {
                                // Emits NearbyGeoLocationProcessing(true) first. Each LatLon then
                                // reloads with coordinates and near-by set, and processing(false)
                                // follows. The filter is built from state at wish time. Load
                                // errors are already effects, so this error handler only catches
                                // failures of the location stream, ending it with
                                // processing(false).
                                io.reactivex.internal.operators.observable.ObservableOnErrorReturn(
                                    geoLocationProvider
                                        .observeLatLon()
                                        .flatMap { latLon: LatLon ->
                                                updateLocationFilter(
                                                    state.locationFilter.copy(coordinates = latLon, isNearBy = true),
                                                    !state.logoPositionHandled,
                                                ).concatWith(io.reactivex.Observable.just<Effect>(Effect.NearbyGeoLocationProcessing(false)))
                                            },
                                ) { _: Throwable ->
                                    Effect.NearbyGeoLocationProcessing(false)
                                }.startWith(Effect.NearbyGeoLocationProcessing(true))
                            } else {
                                // Maps to Output.PermissionDenied and leaves state unchanged.
                                io.reactivex.Observable.just(Effect.NearbyPermissionDenied)
                            }
                        }
                    }

                is Wish.SetLocationFilter ->
                    io.reactivex.Observable.just(
                        Effect.UpdateLocationFilter(wish.locationFilter),
                    )

                // Only the search is cleared; coordinates and isNearBy stay. With no search set,
                // nothing reloads, and the parent just gets LocationFilterCleared.
                Wish.ClearLocationFilter -> {
                    val locationFilter = state.locationFilter
                    if (locationFilter.search != null) {
                        updateLocationFilter(locationFilter.copy(search = null), !state.logoPositionHandled)
                    } else {
                        io.reactivex.Observable.just(Effect.LocationFilterCleared)
                    }
                }

                is Wish.RefreshLocationFilterAndLocations ->
                    io.reactivex.Observable.just<Effect>(
                        Effect.UpdateLocationFilter(wish.locationFilter),
                        Effect.LoadedLocations(
                            locations = wish.locations,
                            message = state.stateMessage,
                        ),
                    )
            }

        /**
         * Emits UpdateLocationFilter before loadShops2's StartedLoading, so the order is filter,
         * StartedLoading, then result. When updateLogoPosition is true, the throttle is 2000 ms;
         * otherwise it is 0.
         */
        private fun updateLocationFilter(
            locationFilter: LocationFilter,
            updateLogoPosition: Boolean,
        ): io.reactivex.Observable<Effect> =
            loadShops2(
                locationFilter = locationFilter,
                throttleDuration = if (updateLogoPosition) 2000 else 0,
                updateLogoPosition = !updateLogoPosition,
            ).startWith(
                Effect.UpdateLocationFilter(locationFilter).also {
                    // The save runs when this stream is built, not when it is subscribed.
                    locationsRepository.saveLocationFilter(locationFilter)
                },
            )

        private fun loadShops2(
            locationFilter: LocationFilter,
            throttleDuration: Long,
            updateLogoPosition: Boolean,
        ): io.reactivex.Observable<Effect> {
            // Example: a search with a null shopId sends its searchText as brand and null as shop
            // id; a search with a shopId sends the repository brandId plus that shopId; no search
            // sends brandId and null.
            val recentSearch = locationFilter.search
            // The search text is only sent as the brand when the recent search has no id.
            val brand = recentSearch?.takeIf { it.shopId.isNullOrEmpty() }?.searchText ?: locationsRepository.brandId
            // Lat and lon are null when the filter has no coordinates, so the request then carries
            // no position.
            val homeLocations =
                locationsRepository.api
                    .getHomeLocations(
                        brand,
                        recentSearch?.shopId,
                        locationFilter.coordinates?.lat,
                        locationFilter.coordinates?.lon,
                    )
            // A null shops field becomes an empty list, so a successful response always yields
            // LoadedLocations.
            val locations =
                io.reactivex.internal.operators.single.SingleDoOnSuccess(io.reactivex.internal.operators.single.SingleMap(homeLocations) { response -> response.shops.orEmpty() }) {
                    // Stores the filter only after a successful response.
                    locationsRepository.saveLocationFilter(locationFilter)
                    // The shop count is stored only for an empty filter, so it reflects the
                    // unfiltered list.
                    if (locationFilter.isEmpty()) locationsRepository.saveShopsCount(it.size)
                }.toObservable()
            // The request runs on the io scheduler. Each list becomes LoadedLocations with an
            // empty plain-text message. Errors are then turned into LoadFailed and throttled on
            // the computation scheduler, with the last item kept. Results are delivered on the
            // main thread, and StartedLoading is emitted first on subscribe.
            val effects =
                io.reactivex.internal.operators.observable.ObservableMap<List<Shop>, Effect>(locations.subscribeOn(io.reactivex.schedulers.Schedulers.io())) { shops ->
                    Effect.LoadedLocations(shops, Text.PlainText(""))
                }.switchIfEmpty(io.reactivex.Observable.empty<Effect>())
            // Errors become effects so the stream keeps emitting.
            return effects.onErrorResumeNext { throwable: Throwable -> io.reactivex.Observable.just<Effect>(Effect.LoadFailed(throwable)) }
                .throttleLatest(
                throttleDuration,
                TimeUnit.MILLISECONDS,
                io.reactivex.schedulers.Schedulers.computation(),
                true,
            ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .startWith(
                    Effect.StartedLoading,
                )
        }
    }
}
