/*
 * Declares the barber unlock screen's contract: its messages, its single output, its injected
 * dependencies and its parcelable state. The code field's text arrives in OnCodeUpdated. CodeState
 * moves through Idle, Loading, Unlocked and Incorrect, and each variant keeps that text. The
 * result leaves through ParentListener.onOutput as an UnlockBarber holding the barber.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock

import android.os.Parcelable
import app.navigation2.AppRouter
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.repositories.BarberRepository
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.data.BookingChooseBarberUnlockArgs
import javax.inject.Inject
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

object BookingChooseBarberUnlock {

    // region Events

    sealed class Msg {
        object OnDismiss : Msg()
        object OnBack : Msg()
        object OnContinue : Msg()
        object RetryClicked : Msg()
        object CancelClicked : Msg()
        object OnResend : Msg()

        data class OnCodeUpdated(
            val code: String,
        ) : Msg()
        data class CodeValidationFailed(
            val error: Throwable,
        ) : Msg()
    }

    // endregion

    // region > Output

    sealed class Output {
        data class UnlockBarber(
            val barber: Barber,
        ) : Output()
    }

    // endregion

    // region > State

    class Deps @Inject constructor(
        val router: AppRouter,

        val args: BookingChooseBarberUnlockArgs,

        val barberRepository: BarberRepository,
        val errorDelegate: ErrorDelegate,
        val alertShowerInputs: AlertShower.EventStream,
        val parentListener: ParentListener,
    )

    @Parcelize
    data class State(
        val barber: Barber,
        val barberInitials: String,
        val barberPhotoUrl: String?,

        val codeState: CodeState,

        val closeScreen: Boolean,
    ) : Parcelable {
        /**
         * Computed from codeState when the state is built and left out of the parcel, so after
         * restore it is recomputed from the saved code. An empty code gives false.
         */
        @IgnoredOnParcel
        val hasCode: Boolean = codeState.code.isNotEmpty()

        /**
         * Each variant overrides code with its own constructor property, so the typed text is kept
         * across status changes. Parcelize sits on each subclass because the sealed parent is
         * abstract.
         */
        sealed class CodeState(open val code: String): Parcelable {

            @Parcelize
            data class Idle(
                override val code: String,
            ): CodeState(code)

            @Parcelize
            data class Loading(
                override val code: String,
            ): CodeState(code)

            @Parcelize
            data class Unlocked(
                override val code: String,
            ): CodeState(code)

            @Parcelize
            data class Incorrect(
                override val code: String,
            ): CodeState(code)
        }
    }

    /**
     * A single-method interface, so a lambda can serve as the receiver of Output values.
     */
    fun interface ParentListener {
        fun onOutput(output: Output)
    }
}
