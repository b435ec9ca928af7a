package app.transition

import com.badoo.ribs.routing.transition.TransitionElement
import com.badoo.ribs.routing.transition.handler.TransitionHandler
import transition.TransitionPair

/**
 * The app's name for a router's transition handler.
 */
interface ConfigRelay<T> : TransitionHandler<T> {

    /** The exiting and entering transitions of a routing change. */
    fun createAnimations(elements: List<TransitionElement<out T>>): TransitionPair = TransitionPair(null, null)

    /** Starts the change's transitions. */
    override fun onTransition(elements: List<TransitionElement<out T>>) {
        createAnimations(elements).run {
            exiting?.start()
            entering?.start()
        }
    }

    /**
     * Hands a routing change to each of its handlers.
     */
    class ListConfigRelay<T>(val handlers: List<TransitionHandler<T>>) : ConfigRelay<T> {
        override fun onTransition(elements: List<TransitionElement<out T>>) =
            handlers.forEach { it.onTransition(elements) }
    }
}
