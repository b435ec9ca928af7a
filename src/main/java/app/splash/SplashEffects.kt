package app.splash

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.fragments.RibsHolderFragmentFactory
import app.ribs.FlagshipRibsHolderFragment
import app.screens.ScreenSpec
import com.privovik.splash.Splash
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map

/** Feeds the splash states the controller publishes to the splash screen. */
object StartSplash : EffectSource<Splash.Deps, Splash.Msg> {
    override val effect = EffektBuilder(Dispatchers.Main).createEffekt<Splash.Deps, Splash.Msg> { deps ->
        deps.splashController.stateEventsView.map { Splash.Msg.UpdateState(it) }
    }.effect
}

/** Holds back or releases the controller's state updates while the logo is pressed. */
data class SetPostponed(val postponed: Boolean) : EffectSource<Splash.Deps, Splash.Msg> {
    override val effect = EffektBuilder(Dispatchers.Main).idle<Splash.Deps, Splash.Msg> { deps ->
        deps.splashController.postponeStateUpdates(postponed)
    }.effect
}

/** Skips a soft update: the content is requested as if none were offered. */
object ContinueSoftUpdate : EffectSource<Splash.Deps, Splash.Msg> {
    override val effect = EffektBuilder(Dispatchers.Main).idle<Splash.Deps, Splash.Msg> { deps ->
        deps.splashController.updateState(Splash.State.OnSplashResultState.ContentRequested)
    }.effect
}

/** The splash has shown the content: the controller's splash flow can end. */
object DismissSplash : EffectSource<Splash.Deps, Splash.Msg> {
    override val effect = EffektBuilder(Dispatchers.Main).idle<Splash.Deps, Splash.Msg> { deps ->
        deps.splashController.updateState(Splash.State.Content)
    }.effect
}

/**
 * After an error, shows the splash again while the content loads anew: the root is built again (as the start builds
 * it), and its home's load result ends the splash's wait.
 */
object RetrySplash : EffectSource<Splash.Deps, Splash.Msg> {
    override val effect = EffektBuilder(Dispatchers.Main).idle<Splash.Deps, Splash.Msg> { deps ->
        deps.splashController.showSplashState()
        deps.splashController.getDisplayHost().newRootScreen(ScreenSpec(FlagshipRibsHolderFragment::class.java.simpleName, RibsHolderFragmentFactory()))
    }.effect
}
