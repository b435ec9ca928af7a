package ui.animation

import android.view.View

/** Something whose view an animator fades in or out. */
interface FadeTarget {
    val view: View
}
