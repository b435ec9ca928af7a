package app.fragments

import c5.d_2
import c5.n_2

/**
 * Because the constructor is internal, callers outside this module get instances only through
 * create().
 */
class FragmentTransitions internal constructor(
    val enterAnimator: n_2,
    val exitAnimator: n_2,
    val popEnterAnimator: n_2,
    val popExitAnimator: n_2,
) {
    companion object {

        /**
         * Each call builds four new objects. All four set q to the same 250L, so keep those values
         * equal when tuning.
         */
        fun create() : FragmentTransitions {
            val enter: n_2 = d_2(1).apply { this.q = 250L }
            val exit: n_2 = HoldBackgroundTransition().apply { this.q = 250L }
            val popEnter: n_2 = HoldBackgroundTransition().apply { this.q = 250L }
            val popExit: n_2 = d_2(2).apply { this.q = 250L }
            return FragmentTransitions(enterAnimator = enter,exitAnimator = exit, popEnterAnimator = popEnter, popExitAnimator = popExit)
        }
    }
}
