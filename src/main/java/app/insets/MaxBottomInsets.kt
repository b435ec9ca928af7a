/*
 * Offsets the view's bottom by one number, the larger of the persistent and deferred bottom
 * insets. That number becomes padding, margin or upward translation depending on the configured
 * position, and any other position leaves the view untouched.
 */
package app.insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import ui.insets.BottomInsetsConfig
import ui.insets.InsetsConfig

/**
 * Uses the larger of the persistent and the deferred bottom inset.
 */
internal class MaxBottomInsets(
    view: View,
    insetsConfig: InsetsConfig,
    onInsetsUpdated: (insets: WindowInsetsCompat) -> Unit
) : BaseBottomInsets(view, insetsConfig, onInsetsUpdated) {

    override fun applyBottomInset(windowInsets: WindowInsetsCompat, bottomConfig: BottomInsetsConfig) {
        val insets = windowInsets.getInsets(persistentInsetTypes)
        val imeInsets = windowInsets.getInsets(deferredInsetTypes)
        // Example: persistent 48 and deferred 300 give 300. Once the deferred inset reports 0 the
        // value falls back to 48, so the view never sits below the persistent inset.
        val maxInsets = maxOf(insets.bottom, imeInsets.bottom)

        when (bottomConfig.position) {
            Position.PADDING -> {
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    paddingConfig.bottom + maxInsets
                )
            }
            Position.MARGIN -> {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = marginConfig.bottom + maxInsets
                view.layoutParams = params
            }
            Position.TRANSLATION -> {
                view.translationY = -maxInsets.toFloat()
            }
            else -> {}
        }
    }
}
