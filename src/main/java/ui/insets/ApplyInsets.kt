package ui.insets

import android.view.View

/**
 * Pads the view by the insets its config asks for.
 */
fun View.applyInsets(config: InsetsConfig) = insets.applyInsets(this, config)

/**
 * Pads the view by the system bars on its right only, leaving the bottom to its parent (InsetsHelper.applyLegacyInsets'
 * config, on the insets handler built so far).
 */
fun View.applyLegacyInsets() = applyInsets(InsetsConfig(RightGap.Enabled, null))
