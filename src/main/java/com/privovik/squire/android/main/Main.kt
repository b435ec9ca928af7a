/*
 * Main-screen MVU logic: init and update map a message and a state to a new state plus a set of
 * effects. The effects use Deps. State records only whether the root screen is installed. Start
 * installs the ribs root once. Logout swaps in the logged-out root, shows the splash and clears
 * the flag so a later Start installs the ribs root again. Refresh shows the splash, and
 * ScreenStarted reports a screen view.
 */
package com.privovik.squire.android.main

import analytics.AnalyticsService
import app.analytics.AnalyticsScreenName as ScreenName
import android.os.Parcelable
import app.navigation.NewRootEffect
import app.fragments.RibsHolderFragmentFactory
import app.navigation2.AppRouter
import app.ribs.FlagshipRibsHolderFragment
import app.errors3.DepsFieldSelector
import app.errors3.LatestEventFlow
import app.root.LoggedOutFragmentFactory
import app.errors3.LogoutEffectFactory
import app.errors3.DepsFieldSelectorCopy as RibsDepsFieldSelector
import app.errors3.SendScreenViewEvent
import app.errors3.ShowSplashEffectFactory
import app.screens.ScreenSpec
import app.splash.SplashController
import com.privovik.common.utils.AssertionException
import com.privovik.mvu.v2.Upd
import com.privovik.squire.utils.mvu.FlowNavigation
import kotlinx.parcelize.Parcelize
import logging.AppLogger
import app.mvu.withEffect
import javax.inject.Inject

object Main {

    /**
     * The initial state is uninitialized; the splash and logout effect factories are started
     * before any message arrives.
     */
    fun init(): Upd<State, Msg, Deps> = Upd(
        State(false),
        setOf(ShowSplashEffectFactory, LogoutEffectFactory)
    )

    fun update(msg: Msg, state: State): Upd<State, Msg, Deps> = when (msg) {
        is Msg.Start -> {
            // Start is idempotent. A second Start returns the same state with no effects, so the
            // root is not replaced.
            if (state.initialized) {
                // Already initialized: nothing to do
                Upd(state, emptySet())
            } else {
                val newState = state.copy(initialized = true)
                // The new root's screen key is the ribs holder fragment's simple class name, and
                // its deps come from the copied field selector.
                newState.withEffect(
                    NewRootEffect(
                        ScreenSpec(FlagshipRibsHolderFragment::class.java.simpleName, RibsHolderFragmentFactory()),
                        RibsDepsFieldSelector.INSTANCE
                    )
                )
            }
        }
        is Msg.Logout -> {
            // Logout before Start is an invariant break. It is logged as an AssertionException
            // rather than thrown, and the state stays as it is.
            if (!state.initialized) {
                val ex = AssertionException("logout requests should be emitted only after initialization")
                AppLogger.error(ex)
                Upd(state, emptySet())
            } else {
                // Resetting to State(false) is what lets the next Start reinstall the ribs root.
                // The logged-out root uses the key "Fragment" and the original DepsFieldSelector,
                // and the splash is shown again.
                Upd(
                    State(false),
                    setOf(
                        NewRootEffect(
                            ScreenSpec("Fragment", LoggedOutFragmentFactory()),
                            DepsFieldSelector.INSTANCE
                        ),
                        ShowSplashEffectFactory
                    )
                )
            }
        }
        is Msg.Refresh -> {
            // Refresh yields the same result in both branches: unchanged state plus the splash
            // effect.
            if (state.initialized) {
                Upd(state, setOf(ShowSplashEffectFactory))
            } else {
                Upd(state, setOf(ShowSplashEffectFactory))
            }
        }
        is Msg.ScreenStarted -> state.withEffect(SendScreenViewEvent(msg.analyticsScreenName))
    }
    
    class Deps @Inject constructor(

        //  Shared Infrastructure
        @JvmField internal val analyticsService: AnalyticsService,
        @FlowNavigation
        @JvmField internal val router: AppRouter,

        //  Dependencies
        internal val splashController: SplashController,
        internal val logoutRequester: LatestEventFlow
    )

    @Parcelize
    data class State(
        internal val initialized: Boolean
    ) : Parcelable

    /**
     * Start, Refresh and Logout carry no data and are singletons; only ScreenStarted carries a
     * value, the screen name.
     */
    sealed class Msg {
        data class ScreenStarted(val analyticsScreenName: ScreenName) : Msg()
        object Start : Msg()
        object Refresh : Msg()
        object Logout : Msg()
    }

}
