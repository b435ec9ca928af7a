/*
 * Wraps insets padding in a listener that adds the system-bar and keyboard insets to padding
 * captured once.
 */
package insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ui.insets.InsetsConfig

typealias RightGap = ui.insets.RightGap

/**
 * Pads the view by the insets its config asks for, on top of its own padding.
 */
fun applyInsets(view: View, config: InsetsConfig) {
    // Captured before the listener, so each insets pass starts from these values. A bottom padding
    // of 16 plus a 48 inset stays 64 and does not keep growing.
    val left = view.paddingLeft
    val top = view.paddingTop
    val right = view.paddingRight
    val bottom = view.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
        v.setPadding(
            left,
            top,
            right + if (config.gap == RightGap.Enabled) bars.right else 0,
            bottom + if (config.bottom != null) bars.bottom else 0
        )
        // The insets are returned unchanged.
        insets
    }
    // Asks for an insets pass so the listener runs for the view now.
    ViewCompat.requestApplyInsets(view)
}
