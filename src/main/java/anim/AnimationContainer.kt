package anim

import android.view.View
import android.view.ViewGroup

/** The view whose size sets how far a slide transition moves its element. */
sealed class AnimationContainer {

    abstract fun of(target: View): View

    /** The element's parent, or the element itself when it has none. */
    object Default : AnimationContainer() {
        override fun of(target: View): View = target.parent as? ViewGroup ?: target
    }
}
