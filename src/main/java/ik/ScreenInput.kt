package ik

import io.reactivex.functions.Consumer

/**
 * The choose-time screen's second input: the wishes its view events map to, besides the feature.
 * It keeps the last one.
 */
object ScreenInput : Consumer<Any> {
    @Volatile
    var last: Any? = null
        private set

    override fun accept(input: Any) {
        last = input
    }
}
