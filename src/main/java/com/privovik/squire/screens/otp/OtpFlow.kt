/*
 * Defines the contract of a bottom-sheet flow that confirms contact changes by one-time code. It
 * covers the parcelable state, the messages for its view model, the outcome handed to a parent
 * listener, and the injected dependencies. createFlow turns a single phone or email change into a
 * fragment factory for the matching verification screen. An outcome either reports every change as
 * confirmed or splits them into confirmed and unconfirmed lists.
 */
package com.privovik.squire.screens.otp

import android.os.Parcelable
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Text
import com.privovik.squire.screens.otp.common.OtpCommon
import com.privovik.squire.screens.otp.data.ChangeToConfirm
import com.privovik.squire.screens.otp.data.OtpFlowArgs
import com.privovik.squire.screens.otp.email.data.OtpEmailArgs
import com.privovik.squire.screens.otp.phone.data.OtpPhoneArgs
import app.fragments2.OtpEmailFragmentFactory
import app.fragments2.OtpPhoneFragmentFactory
import fragment.TypedFragmentFactory
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import app.navigation2.AppRouter

object OtpFlow {


    /**
     * Stored as a Parcelable. OtpFlowFragment copies isHideable onto the sheet behavior on each
     * render. closeScreen set to true makes it install the dismiss handler.
     */
    @Parcelize
    data class State(
        val allChanges: List<ChangeToConfirm>,
        val currentChange: ChangeToConfirm,
        val isHideable: Boolean,
        val confirmedChanges: List<ChangeToConfirm>,
        val closeScreen: Boolean
    ) : Parcelable


    interface OtpFlowListener {
        fun onOutcome(outcome: OtpFlowOutcome)
    }

    /**
     * Sent through OtpFlowListener.onOutcome to whoever started the flow.
     */
    sealed class OtpFlowOutcome {
        data class OtpFlowOutcomeAllChangesConfirmed(
            val changes: List<ChangeToConfirm>
        ) : OtpFlowOutcome()

        data class OtpFlowOutcomeChangesNotConfirmed(
            val confirmedChanges: List<ChangeToConfirm>,
            val notConfirmedChanges: List<ChangeToConfirm>
        ) : OtpFlowOutcome()
    }

    /**
     * Built by the generated Toothpick factory from the flow's scope; parentListener is where
     * outcomes are delivered.
     */
    class Deps @Inject constructor(
        val args: OtpFlowArgs,
        val router: AppRouter,
        val parentListener: OtpFlowListener,
    )

    /**
     * OtpFlowActionHandleOutput wraps an OtpCommon.Output for the view model to process.
     */
    sealed class Msg {
        object OtpFlowActionStart : Msg()
        data class OtpFlowActionHandleOutput(val output: OtpCommon.Output) : Msg()
    }

    /**
     * Maps one change to its verification screen. firstTime picks the first-time title over the
     * "verify now" title. Both screens send the code as they open.
     */
    fun createFlow(changeToConfirm: ChangeToConfirm, firstTime : Boolean) = when (val confirm = changeToConfirm){
        is ChangeToConfirm.Phone -> TypedFragmentFactory(args = OtpPhoneArgs(
            title = Text.ResText(if (firstTime) R.string.otp_verify_phone_title else R.string.otp_verify_phone_now_title),
            phone = confirm.phone,
            sendCodeInInit = true
        ), factory = OtpPhoneFragmentFactory.INSTANCE)

        is ChangeToConfirm.Email -> TypedFragmentFactory(args = OtpEmailArgs(
            title = Text.ResText(if (firstTime) R.string.otp_verify_email_title else R.string.otp_verify_email_now_title),
            email = confirm.email,
            sendCodeInInit = true
        ), factory = OtpEmailFragmentFactory.INSTANCE)
    }

}
