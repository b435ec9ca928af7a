package app.transition

import com.badoo.ribs.routing.transition.TransitionElement
import com.badoo.ribs.routing.transition.handler.TransitionHandler
import transition.TransitionGroup
import transition.TransitionPair

/**
 * The app's transition handler: makes the animations of a routing change from the elements that
 * leave and enter.
 */
interface ConfigRelay<T> : TransitionHandler<T> {

    fun createAnimations(elements: List<TransitionElement<out T>>): TransitionPair

    /**
     * Runs every handler on the same elements; their exiting and entering sides run together.
     */
    class ListConfigRelay<T>(private val handlers: List<ConfigRelay<T>>) : ConfigRelay<T> {

        override fun createAnimations(elements: List<TransitionElement<out T>>): TransitionPair {
            val pairs = handlers.map { it.createAnimations(elements) }
            return TransitionPair(
                TransitionGroup(arrayOf(pairs.mapNotNull { it.exiting })),
                TransitionGroup(arrayOf(pairs.mapNotNull { it.entering }))
            )
        }
    }
}
