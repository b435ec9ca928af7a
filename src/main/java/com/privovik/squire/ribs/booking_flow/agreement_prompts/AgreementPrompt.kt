/*
 * Agreement prompts are immutable, parcelable values whose accept() returns an accepted copy
 * instead of changing the receiver, so whoever holds the list must swap the old instance for the
 * result. Static carries its own name, description and icon, while DynamicCancellation has a fixed
 * cancellation title and image plus an optional last cancellation time.
 */
package com.privovik.squire.ribs.booking_flow.agreement_prompts

import android.os.Parcelable
import datetime.SlotTime
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Image
import com.privovik.resources.Text
import kotlinx.parcelize.Parcelize

/**
 * A prompt the user has to accept during the booking flow.
 */
sealed class AgreementPrompt : Parcelable {

    abstract val title: Text
    abstract val image: Image
    abstract val isAccepted: Boolean

    abstract fun accept(): AgreementPrompt

    @Parcelize
    data class Static(
        val name: Text,
        val description: Text,
        private val icon: Image,
        val accepted: Boolean
    ) : AgreementPrompt() {
        override val title: Text get() = name
        /**
         * Taken from icon when the object is built.
         */
        override val image: Image = icon
        override val isAccepted: Boolean get() = accepted

        override fun accept() = copy(accepted = true)
    }

    @Parcelize
    data class DynamicCancellation(
        val lastCancellationTime: SlotTime?,
        val accepted: Boolean
    ) : AgreementPrompt() {
        /**
         * Title and image are declared in the body, not the constructor, so they are not
         * parcelled, compared or copied; each instance builds the same resource values again.
         */
        override val title: Text.ResText = Text.ResText(R.string.prompt_cancellation_title)
        override val image: Image.ResImage = Image.ResImage(R.drawable.ic_prompts_rib_cancellation_policy_calendar)
        override val isAccepted: Boolean get() = accepted

        override fun accept() = copy(accepted = true)
    }
}
