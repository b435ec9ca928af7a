package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.SquireHobokenHair.R
import navigator.ContainerNavigator

/**
 * The navigator of the booking steps, in the flow's step container; [stack] names the steps on the
 * back stack, so the first step has an empty stack.
 */
class BookingBackStack(private val flow: BookingFlowFragment) : ContainerNavigator(flow, R.id.container, false) {

    /** Back from the first step closes the flow, as its close button does. */
    override fun exit() = flow.dispatch(BookingFlow.Action.Cancel)

    val stack: List<String>
        get() = (0 until fragmentManager.backStackEntryCount).map { fragmentManager.getBackStackEntryAt(it).name.orEmpty() }
}
