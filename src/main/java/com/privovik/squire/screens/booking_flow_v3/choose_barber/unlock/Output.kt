package com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock

import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Text

/** The line under the code input for each state of the code. */
object Output {
    val idle: Text = Text.ResText(R.string.booking_unlock_code_idle)
    val loading: Text = Text.ResText(R.string.booking_unlock_code_loading)
    val incorrect: Text = Text.ResText(R.string.booking_unlock_code_incorrect)
    val unlocked: Text = Text.ResText(R.string.booking_unlock_code_unlocked)
}
