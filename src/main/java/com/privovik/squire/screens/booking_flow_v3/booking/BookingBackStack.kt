package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.SquireHobokenHair.R
import navigator.ContainerNavigator

/**
 * The navigator of the booking steps, in the flow's step container; [stack] names the steps on the
 * back stack, so the first step has an empty stack.
 */
class BookingBackStack(fragment: BookingFlowFragment) : ContainerNavigator(fragment, R.id.container, false) {

    val stack: List<String>
        get() = (0 until fragmentManager.backStackEntryCount).map { fragmentManager.getBackStackEntryAt(it).name.orEmpty() }
}
