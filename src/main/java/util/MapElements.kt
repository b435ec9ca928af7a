package util

import com.badoo.ribs.routing.transition.TransitionElement
import transition.Transition

/** The transitions of each element, one collection an element, as TransitionGroup takes them. */
fun <T> mapElements(
    elements: List<TransitionElement<out T>>,
    transitions: (TransitionElement<out T>) -> Collection<Transition>,
): Array<Collection<Transition>> = elements.map(transitions).toTypedArray()
