// Stand-in for Badoo RIBs' com.badoo.ribs.routing.transition.handler (TransitionHandler, Slider), written from the app's callers. Transitions complete at once.
package com.badoo.ribs.routing.transition.handler

import com.badoo.ribs.routing.transition.TransitionElement
import com.badoo.ribs.routing.transition.effect.Gravity

/** Told of the views that enter and leave in each routing change; the change completes at once. */
interface TransitionHandler<C> {
    fun onTransition(elements: List<TransitionElement<out C>>) {}
}

/** Slides the views of the elements that applyTo accepts in from gravity's side. */
class Slider<C>(
    val gravity: Gravity = Gravity.LEFT,
    val duration: Long = 300,
    val applyTo: (TransitionElement<out C>) -> Boolean = { true }
) : TransitionHandler<C>
