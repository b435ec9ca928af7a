/*
 * Defines the state, messages, outputs and dependencies of a single OTP screen that confirms one
 * ChangeToConfirm. State pairs that change with a ProcessingState and is made Parcelable by hand:
 * writeToParcel stores the change and then the state's name, and the nested creator reads them
 * back in that order. Output values are what a ParentListener receives, and Deps gathers the
 * screen's arguments, services and that listener for injection.
 */
package com.privovik.squire.screens.otp.common

import android.os.Parcel
import android.os.Parcelable
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.otp.common.data.OtpCommonArgs
import com.privovik.squire.screens.otp.data.ChangeToConfirm
import app.errors.Result2
import javax.inject.Inject

object OtpCommon {

    /*
    MVU
     */
    data class State(
        val changeToConfirm: ChangeToConfirm,
        val processingState: ProcessingState,
    ) : Parcelable {

        /**
         * Parceling stores a constant by its name and reads it back with valueOf, so renaming a
         * constant makes restoring an old parcel throw IllegalArgumentException.
         */
        enum class ProcessingState {
            InitialSentInProgress,
            Idle,
            Valid,
            Invalid,
            Processing,
            ResentInProgress,
            Resent,
        }

        override fun describeContents(): Int = 0

        /**
         * The write order must match createFromParcel: first the parcelable change, then the state
         * name as a string.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(changeToConfirm, flags)
            dest.writeString(processingState.name)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<State> = StateCreator()
        }

        class StateCreator : Parcelable.Creator<State> {
            /**
             * The !! makes a null change or name throw NullPointerException, so no State is built
             * half-filled. The class loader of State is used to load the ChangeToConfirm.
             */
            override fun createFromParcel(source: Parcel): State = State(
                changeToConfirm = source.readParcelable<ChangeToConfirm>(State::class.java.classLoader)!!,
                processingState = ProcessingState.valueOf(source.readString()!!),
            )

            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }

    /**
     * OtpCommonViewModel acts on the two result messages only while the matching in-flight
     * ProcessingState holds and ignores them otherwise.
     */
    sealed class Msg {
        object SendCodeRequested : Msg()

        data class SendCodeResult(val result: Result2<Unit>) : Msg()

        object ResendCodeRequested : Msg()

        data class VerifyCode(val code: String) : Msg()

        data class VerifyCodeResult(val result: Result2<Unit>) : Msg()
    }

    /*
    Output
     */
    sealed class Output {
        data class IsProcessing(val processing: Boolean) : Output()
        data class ChangeConfirmed(val change: ChangeToConfirm) : Output()
        data class ChangeDeclined(val change: ChangeToConfirm) : Output()
    }

    /**
     * OtpFlowViewModel implements this and turns each Output into its own
     * OtpFlowActionHandleOutput message.
     */
    interface ParentListener {
        fun onOutput(output: Output)
    }

    /*
    Deps
     */
    class Deps @Inject constructor(
        val args: OtpCommonArgs,
        val customerUpdater: CustomerUpdater,
        val currentCustomerV3Repository: CurrentCustomerV3Repository,
        val parentListener: ParentListener,
        val alertShowerInputs: AlertShower.EventStream,
        val errorDelegate: ErrorDelegate,
    )

    /**
     * The first takes the customer's id, the second the code that was entered; both report failure through Result2 instead of throwing.
     */
    interface CustomerUpdater {

        suspend fun requestChangeWithVerification(changeName: String): Result2<Unit>

        suspend fun verifyChangeWithCode(changeName: String): Result2<Unit>
    }
}
