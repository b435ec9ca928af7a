// Stand-in for Badoo RIBs' com.badoo.ribs.routing.transition.effect.Gravity, written from the app's callers.
package com.badoo.ribs.routing.transition.effect

enum class Gravity {
    LEFT, RIGHT, TOP, BOTTOM;

    fun reversed(): Gravity = when (this) {
        LEFT -> RIGHT
        RIGHT -> LEFT
        TOP -> BOTTOM
        BOTTOM -> TOP
    }
}
