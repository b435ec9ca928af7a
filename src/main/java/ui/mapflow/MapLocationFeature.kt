/*
 * Tracks map screen state in an actor-reducer feature. The wish handler turns each wish into
 * effects, the reducer folds effects into State, and the filter emits a no-op signal only for the
 * Show effect. The initial wish source is empty, so nothing happens until a wish arrives. Wishes
 * other than MapShown and booking-flow visibility changes pass straight through wrapped in
 * Execute. MapShown may first warm up the map view and then yields Show. A visibility change
 * yields its own Execute followed by a Start, and that Start is delayed when the flow becomes
 * visible.
 */
package ui.mapflow

import android.graphics.Point
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.tools.MapViewInitializer
import remoteconfig.ConfigProvider
import flags.isConfigEnabled
import java.util.concurrent.TimeUnit
import map.markers.MapWarmupAction

class MapLocationFeature(
    mapViewInitializer: MapViewInitializer,
    configProvider: ConfigProvider,
) : com.badoo.mvicore.feature.ActorReducerFeature<MapLocationFeature.MapWish, MapLocationFeature.MapEffect, MapLocationFeature.State, MapLocationFeature.MapSignal>(
    MapLocationFeature.State(),
    MapLocationFeature.InitialStateProvider(),
    MapLocationFeature.MapWishHandler(mapViewInitializer, configProvider),
    MapLocationFeature.MapStateReducer(),
    MapLocationFeature.MapEffectFilter(),
) {

    data class State(
        val processingState: MapProcessingState = MapProcessingState.Idle,
        val processed: Boolean = false,
        val fs3BookingIsShowing: Boolean = false,
        val ribViewVisible: Boolean = true,
    ) {
        sealed class MapProcessingState {
            object Idle : MapProcessingState()
            object Done : MapProcessingState()
            data class Empty(val firstItemLogoPosition: Point?) : MapProcessingState()
            data class Failed(val throwable: Throwable?) : MapProcessingState()
        }
    }

    sealed class MapWish {
        data class LoadedWithLocation(val firstItemLogoPosition: Point?) : MapWish()
        data class LoadFailed(val throwable: Throwable?) : MapWish()
        data class Fs3BookingFlowVisibilityChanged(val bookingFlowVisible: Boolean) : MapWish()
        object Reset : MapWish()
        object Refresh : MapWish()
        object MapShown : MapWish()
        object Start : MapWish()
    }

    sealed class MapEffect {
        data class Execute(val wish: MapWish) : MapEffect()
        object Show : MapEffect()
    }

    sealed class MapSignal {
        object NoOp : MapSignal()
    }

    class MapEffectFilter : (MapWish, MapEffect, State) -> MapSignal? {
        override fun invoke(wish: MapWish, effect: MapEffect, state: State): MapSignal? {
            // Only Show yields a signal; every Execute effect returns null, so it produces no
            // signal.
            return when (effect) {
                is MapEffect.Show -> MapSignal.NoOp
                else -> null
            }
        }
    }

    class MapStateReducer : (State, MapEffect) -> State {
        override fun invoke(state: State, effect: MapEffect): State {
            // Show clears the booking flag and forces the rib view visible, whatever the previous
            // state was.
            return when (effect) {
                is MapEffect.Execute -> with(effect.wish) {
                    // Reset and LoadedWithLocation both lead to Empty, Reset without a logo
                    // position. Refresh sets Done and clears processed. The else branch covers
                    // MapShown, which the handler only ever turns into Show, never into Execute.
                    when (this) {
                        is MapWish.Reset -> state.copy(processingState = State.MapProcessingState.Empty(null))
                        is MapWish.LoadedWithLocation -> state.copy(
                            processingState = State.MapProcessingState.Empty(this.firstItemLogoPosition),
                        )
                        is MapWish.LoadFailed -> state.copy(
                            processingState = State.MapProcessingState.Failed(this.throwable),
                        )
                        is MapWish.Refresh -> state.copy(
                            processingState = State.MapProcessingState.Done,
                            processed = false,
                        )
                        is MapWish.Fs3BookingFlowVisibilityChanged -> state.copy(
                            fs3BookingIsShowing = this.bookingFlowVisible
                        )
                        is MapWish.Start -> {
                            // Reads fs3BookingIsShowing as already reduced. For example,
                            // visible=true first reduces Execute(wish), setting the flag true, and
                            // then the delayed Start sets ribViewVisible to false. With
                            // visible=false, Start sets it back to true.
                            state.copy(ribViewVisible = !state.fs3BookingIsShowing)
                        }
                        else -> state
                    }
                }
                is MapEffect.Show -> state.copy(fs3BookingIsShowing = false, ribViewVisible = true)
            }
        }
    }

    class InitialStateProvider : () -> io.reactivex.Observable<MapWish> {
        /**
         * Supplies no bootstrap wishes.
         */
        override fun invoke(): io.reactivex.Observable<MapWish> = io.reactivex.Observable.empty()
    }

    class MapWishHandler(
        private val mapViewInitializer: MapViewInitializer,
        private val configProvider: ConfigProvider,
    ) : (State, MapWish) -> io.reactivex.Observable<MapEffect> {
        override fun invoke(state: State, wish: MapWish): io.reactivex.Observable<MapEffect> {

            return when (wish) {
                is MapWish.MapShown -> {
                    // Warm-up runs only when the config check passes and the initializer is not
                    // yet initialized; Show is emitted in every case.
                    if (configProvider.isConfigEnabled(4)) {
                        if (!mapViewInitializer.initialized) {
                            activitytracking.ActivityTracker.withActivity(mapViewInitializer.currentActivityWatcher,
                                MapWarmupAction(mapViewInitializer)
                            )
                        }
                    }
                    io.reactivex.Observable.just<MapEffect>(MapEffect.Show)
                }
                is MapWish.Fs3BookingFlowVisibilityChanged -> {
                    // By default, delay emits on a computation scheduler, so observeOn brings the
                    // Start effect back to the main thread before it is reduced.
                    if (wish.bookingFlowVisible) {
                        io.reactivex.Observable.just<MapEffect>(MapEffect.Execute(MapWish.Start))
                            .delay(500L, TimeUnit.MILLISECONDS)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    } else {
                        // startWith applies to the whole if-expression, so in both branches
                        // Execute(wish) is emitted before Start; in this branch Start follows
                        // without delay.
                        io.reactivex.Observable.just<MapEffect>(MapEffect.Execute(MapWish.Start))
                    }.startWith(MapEffect.Execute(wish))
                }
                else -> io.reactivex.Observable.just<MapEffect>(MapEffect.Execute(wish))
            }
        }
    }
}
