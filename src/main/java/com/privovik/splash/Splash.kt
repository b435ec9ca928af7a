/*
 * Defines the splash screen's MVU model: a parcelable state, the messages that drive it, the
 * injected dependencies and a pure update function that maps each message and state to a new state
 * plus effects. restore keeps a saved state and starts the splash flow again. update either swaps
 * in a state pushed by UpdateState, or keeps the current state and emits an effect such as
 * starting an in-app update, retrying, dismissing or closing the app. Button, continue and back
 * messages produce effects only in specific states; in any other state they return the unchanged
 * state with no effects.
 */
package com.privovik.splash

import android.app.Activity
import android.os.Parcelable
import app.inappupdate.InAppUpdateManager
import app.mvu.Update
import app.mvu.withEffect
import app.mvu.withEffects
import app.splash.CloseApplication
import app.splash.ContinueSoftUpdate
import app.splash.DismissSplash
import app.splash.RetrySplash
import app.splash.SetPostponed
import app.splash.SplashController
import app.splash.StartInAppUpdate
import app.splash.StartSplash
import app.splash.SwitchEnvironmentEffect
import app.version.AppVersion
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Color
import com.privovik.resources.Text
import com.privovik.squireui.label.Label
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * The declaration of the Splash MVU components: State, Msg, Deps and the update logic.
 */
object Splash {

    /**
     * Resolved through the Toothpick factory for this class, which fetches the three collaborators
     * from the requesting scope.
     */
    class Deps @Inject constructor(
        @JvmField val splashController: SplashController,
        @JvmField val appVersion: AppVersion,
        @JvmField val appUpdateManager: InAppUpdateManager
    )

    sealed class State : Parcelable {

        @Parcelize
        object Content : State()

        @Parcelize
        data class Splash(val appVersion: Text?, val appFlavor: Label?) : State() {
            constructor(appVersion: AppVersion) : this(
                // The version is read but not shown; only the flavor label is.
                appVersion.version.let { null },
                appVersion.plainText()?.let {
                    // When plainText() returns null, appFlavor stays null and no label is built.
                    Label.Solid(it, Color.ThemeColor(R.attr.squireSplashLabelBackground))
                }
            )
        }

        /**
         * Groups the three splash outcomes so that the back handler can match all of them with one
         * branch.
         */
        sealed class OnSplashResultState : State() {

            @Parcelize
            object ContentRequested : OnSplashResultState()

            @Parcelize
            object SoftUpdate : OnSplashResultState()

            @Parcelize
            object ForceUpdate : OnSplashResultState()
        }

        @Parcelize
        data class Error(val message: Text) : State()
    }

    sealed class Msg {
        data class UpdateState(val state: State) : Msg()
        data class PostponeUiStateUpdates(val shouldPostpone: Boolean) : Msg()
        /**
         * The Activity carried here and in OnBackClicked is passed on into the StartInAppUpdate
         * and CloseApplication effects.
         */
        data class OnButtonClicked(val activity: Activity) : Msg()
        object OnContinueClicked : Msg()
        object OnCloseClicked : Msg()
        object OnDismissClicked : Msg()
        data class OnBackClicked(val activity: Activity) : Msg()
    }

    /**
     * Returns the restored state unchanged and issues StartSplash again whenever a saved state is
     * restored.
     */
    fun restore(state: State): Update<State, Msg, Deps> = withEffect(state, StartSplash)

    fun update(msg: Msg, state: State): Update<State, Msg, Deps> =
        when (msg) {
            is Msg.UpdateState ->
                withEffects(msg.state, emptySet())
            is Msg.PostponeUiStateUpdates ->
                withEffect(state, SetPostponed(msg.shouldPostpone))
            is Msg.OnButtonClicked ->
                when (state) {
                    is State.OnSplashResultState.ForceUpdate,
                    is State.OnSplashResultState.SoftUpdate ->
                        withEffect(state, StartInAppUpdate(msg.activity))
                    is State.Error ->
                        withEffect(state, RetrySplash)
                    else ->
                        withEffects(state, emptySet())
                }
            is Msg.OnContinueClicked ->
                when (state) {
                    is State.OnSplashResultState.SoftUpdate ->
                        withEffect(state, ContinueSoftUpdate)
                    else ->
                        withEffects(state, emptySet())
                }
            is Msg.OnCloseClicked ->
                withEffect(state, SwitchEnvironmentEffect)
            is Msg.OnDismissClicked ->
                withEffect(state, DismissSplash)
            is Msg.OnBackClicked ->
                when (state) {
                    is State.Error,
                    is State.OnSplashResultState ->
                        withEffect(state, CloseApplication(msg.activity))
                    else ->
                        withEffects(state, emptySet())
                }
        }
}
