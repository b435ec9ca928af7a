package app.transition

import com.badoo.ribs.routing.transition.TransitionElement
import com.badoo.ribs.routing.transition.handler.TransitionHandler

/**
 * The app's name for a router's transition handler.
 */
interface ConfigRelay<T> : TransitionHandler<T> {

    /**
     * Hands a routing change to each of its handlers.
     */
    class ListConfigRelay<T>(val handlers: List<TransitionHandler<T>>) : ConfigRelay<T> {
        override fun onTransition(elements: List<TransitionElement<out T>>) =
            handlers.forEach { it.onTransition(elements) }
    }
}
