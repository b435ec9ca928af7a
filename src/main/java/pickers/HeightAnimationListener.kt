package pickers

import android.view.View

/** Runs when the height animation of a picker's list ends, for the animated view. */
class HeightAnimationListener(val view: View, private val onEnd: () -> Unit) : () -> Unit {
    override fun invoke() = onEnd()
}

/** The same end-of-animation step under the name the labeled phone input uses. */
typealias HeightAnimationEndListener = HeightAnimationListener
