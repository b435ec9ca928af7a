package ui.insets

import android.view.View

/** Pads the view by the insets of a screen's default config. */
fun View.applyDefaultInsets() = applyInsets(InsetsConfig())
