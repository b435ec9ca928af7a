/*
 * Bundles four nullable transitions for a fragment's enter, exit, pop-enter and pop-exit. The
 * constructor is internal, so code outside the module obtains an instance through create(), which
 * builds one fixed set.
 */
package app.fragments

import androidx.transition.Fade
import androidx.transition.Transition

class FragmentTransitions internal constructor(
    val enterAnimator: Transition?,
    val exitAnimator: Transition?,
    val popEnterAnimator: Transition?,
    val popExitAnimator: Transition?,
) {
    /** The fragment transitions these animators stand for, by Fragment's names. */
    val enterTransition: Transition? get() = enterAnimator
    val exitTransition: Transition? get() = exitAnimator
    val reenterTransition: Transition? get() = popEnterAnimator
    val returnTransition: Transition? get() = popExitAnimator

    companion object {

        fun create() : FragmentTransitions {
            // Every transition lasts 250 ms. The incoming screen fades in, and on pop the leaving
            // screen fades out. The covered screen uses HoldBackgroundTransition both when it
            // exits and when it re-enters.
            val enter: Transition = Fade(Fade.IN).apply { this.duration = 250L }
            val exit: Transition = HoldBackgroundTransition().apply { this.duration = 250L }
            val popEnter: Transition = HoldBackgroundTransition().apply { this.duration = 250L }
            val popExit: Transition = Fade(Fade.OUT).apply { this.duration = 250L }
            return FragmentTransitions(enterAnimator = enter,exitAnimator = exit, popEnterAnimator = popEnter, popExitAnimator = popExit)
        }
    }
}
