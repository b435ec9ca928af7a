/*
 * Builds slide animations. Elements that pass the condition are split into exiting and entering
 * lists, and each element is mapped through n_2.U with the shared gravity, container, duration and
 * interpolator. The two groups are returned as an exit/enter pair.
 */
package app.transition

import android.view.animation.Interpolator
import androidx.activity.n_2
import anim.AnimationContainer
import com.badoo.ribs.routing.transition.effect.Gravity
import com.badoo.ribs.routing.transition.TransitionDirection as Direction
import com.badoo.ribs.routing.transition.TransitionElement
import transition.TransitionGroup
import transition.TransitionPair
import util.mapElements

class SlideTransition<T>(
    private val gravity: Gravity = Gravity.LEFT,
    private val animationContainer: AnimationContainer = AnimationContainer.Default,
    private val duration: Long = 300,
    private val interpolator: Interpolator = Interpolators.DEFAULT,
    private val condition: (TransitionElement<out T>) -> Boolean = { true }
) : ConfigRelay<T> {

    override fun createAnimations(elements: List<TransitionElement<out T>>): TransitionPair {
        // Direction and condition are checked together, so an element with any other direction
        // value ends up in neither list.
        val exitElements = elements.filter { it.direction == Direction.EXIT && condition.invoke(it) }
        val enterElements = elements.filter { it.direction == Direction.ENTER && condition.invoke(it) }

        val exit = TransitionGroup(mapElements(exitElements) {
            n_2.U(it, gravity, animationContainer, duration, interpolator)
        })
        // Entering elements slide in from the opposite side
        val enter = TransitionGroup(mapElements(enterElements) {
            n_2.U(it, gravity.reversed(), animationContainer, duration, interpolator)
        })

        // Exit goes first and enter second in the pair.
        return TransitionPair(exit, enter)
    }
}
