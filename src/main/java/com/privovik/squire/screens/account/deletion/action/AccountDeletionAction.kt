/*
 * Declares the types of the account-deletion action screen. Deps bundles what the screen needs,
 * including the ActionFlow through which Confirm or Abort triggers arrive. State is the parcelable
 * screen model. ActionEvent lists the screen's internal events, including OnActionResult, which
 * carries the outcome of the action. Navigation outcomes go to the parent through Listener.
 */
package com.privovik.squire.screens.account.deletion.action

import android.os.Parcelable
import app.errors.Result2
import app.navigation2.AppRouter
import com.privovik.alerts.AlertShower
import com.privovik.resources.Image
import com.privovik.resources.Text
import com.privovik.squire.data.features.users.UsersRepository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.account.deletion.action.data.AccountDeletionActionArgs
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

object AccountDeletionAction {

    /**
     * Holds the screen's injected collaborators: arguments, parent listener, error delegate, alert
     * stream, users repository and trigger flow.
     */
    class Deps @Inject constructor(
        val args: AccountDeletionActionArgs,
        router: AppRouter,
        val parentListener: Listener,
        val errorDelegate: ErrorDelegate,
        val alertShowerInputs: AlertShower.EventStream,
        val usersRepository: UsersRepository,
        val inputs: ActionFlow,
    )

    @Parcelize
    data class State(
        val title: Text,
        val reasonsToKeep: List<ReasonToKeep>,
        val actionButtonText: Text,
        val keepButtonText: Text,
        val topRightAction: TopRightAction,
    ) : Parcelable {

        @Parcelize
        data class ReasonToKeep(
            val image: Image,
            val title: Text,
            val description: Text,
        ) : Parcelable

        /**
         * Selects what the top-right slot shows: a close control, a progress state or a success
         * state.
         */
        enum class TopRightAction {
            Close,
            Loading,
            Success,
        }
    }

    sealed class ActionEvent {

        object Refresh : ActionEvent()
        object Cancel : ActionEvent()
        object Dismiss : ActionEvent()
        object Retry : ActionEvent()

        /**
         * Wraps the action's outcome in Result2, with ResultStatus telling a loaded result from a
         * failed one.
         */
        data class OnActionResult(val result: Result2<ResultStatus>) : ActionEvent() {

            enum class ResultStatus {
                Loaded,
                Failed
            }
        }
    }

    /**
     * Outside commands to the screen, delivered through ActionFlow.
     */
    sealed class Trigger {
        object Confirm : Trigger()
        object Abort : Trigger()
    }

    // Emitting never suspends: with one extra buffer slot the oldest pending trigger is dropped.
    class ActionFlow : MutableSharedFlow<Trigger> by MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    sealed class Navigation {

        /**
         * Nested sealed type, so a when over Navigation can treat Confirmed and Declined as one
         * group.
         */
        sealed class Confirmation : Navigation() {
            object Confirmed : Confirmation()
            object Declined : Confirmation()
        }

        object Home : Navigation()
        object Support : Navigation()
        object Done : Navigation()
        object Back : Navigation()
    }

    /**
     * Implemented by the parent, which receives every navigation outcome of this screen.
     */
    interface Listener {
        fun onNavigate(navigation: Navigation)
    }
}
