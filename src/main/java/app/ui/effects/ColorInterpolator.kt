package app.ui.effects

import android.animation.ArgbEvaluator

/**
 * Blends two colours: fraction 0 gives [from], 1 gives [to].
 */
class ColorInterpolator(private val from: Int, private val to: Int) {
    private val evaluator = ArgbEvaluator()

    fun interpolate(fraction: Float): Int = evaluator.evaluate(fraction, from, to) as Int
}
