/*
 * Sealed set of four animation resource ids for enter, exit, pop-enter and pop-exit, with three
 * fixed presets. @JvmField exposes each id as a plain field to Java callers.
 */
package app.fragments

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import com.privovik.SquireHobokenHair.R

sealed class TransitionAnim(
    @JvmField
    @AnimRes @AnimatorRes
    val enterAnim: Int,
    @JvmField
    @AnimRes @AnimatorRes
    val exitAnim: Int,
    @JvmField
    @AnimRes @AnimatorRes
    val popEnterAnim: Int,
    @JvmField
    @AnimRes @AnimatorRes
    val popExitAnim: Int
) {

    /**
     * Fade and SlideUp animate only enter and pop-exit, using R.anim.nothing for the other two
     * slots.
     */
    object Fade : TransitionAnim(
        enterAnim = R.anim.alpha_in,
        exitAnim = R.anim.nothing,
        popEnterAnim = R.anim.nothing,
        popExitAnim = R.anim.alpha_out
    )

    object SlideUp : TransitionAnim(
        enterAnim = R.anim.enter_from_bottom,
        exitAnim = R.anim.nothing,
        popEnterAnim = R.anim.nothing,
        popExitAnim = R.anim.exit_to_bottom
    )

    /**
     * Forward navigation moves leftward, and pop reverses both directions.
     */
    object SlideHorizontal : TransitionAnim(
        enterAnim = R.anim.enter_from_right,
        exitAnim = R.anim.exit_to_left,
        popEnterAnim = R.anim.enter_from_left,
        popExitAnim = R.anim.exit_to_right
    )
}
