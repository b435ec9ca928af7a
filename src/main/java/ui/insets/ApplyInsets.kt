package ui.insets

import android.view.View

/**
 * Pads the view by the insets its config asks for.
 */
fun View.applyInsets(config: InsetsConfig) = insets.applyInsets(this, config)
