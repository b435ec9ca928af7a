/*
 * Settled insets and animation frames are handled differently. When insets settle, padding, margin
 * or translation follows one inset group: the deferred one while it is visible, otherwise the
 * persistent one. During an animation, each frame writes only bottom padding.
 */
package app.insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import kotlin.math.max
import ui.insets.BottomInsetsConfig
import ui.insets.InsetsConfig

/**
 * Applies the bottom inset and, while animating, pads the view by the larger of the
 * deferred and persistent bottom insets.
 */
internal class PaddedBottomInsets(
    view: View,
    insetsConfig: InsetsConfig,
    onInsetsUpdated: (insets: WindowInsetsCompat) -> Unit
) : InsetsAwareView(view, insetsConfig, onInsetsUpdated) {

    override fun applyBottomInset(windowInsets: WindowInsetsCompat, bottomConfig: BottomInsetsConfig) {
        val systemBarsInsets = windowInsets.getInsets(persistentInsetTypes)
        val imeInsets = windowInsets.getInsets(deferredInsetTypes)
        // A visible deferred inset replaces the persistent one rather than adding to it:
        // persistent 48 and deferred 300 give 300, not 348.
        val insets = if (windowInsets.isVisible(deferredInsetTypes)) imeInsets else systemBarsInsets
        when (bottomConfig.position) {
            Position.PADDING -> {
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    paddingConfig.bottom + insets.bottom
                )
            }
            Position.MARGIN -> {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = marginConfig.bottom + insets.bottom
                view.layoutParams = params
            }
            Position.TRANSLATION -> {
                view.translationY = -insets.bottom.toFloat()
            }
            else -> {}
        }
    }

    override fun onInsetsProgress(windowInsets: WindowInsetsCompat, bottomConfig: BottomInsetsConfig) {
        val systemBarsInsets = windowInsets.getInsets(persistentInsetTypes)
        val imeInsets = windowInsets.getInsets(deferredInsetTypes)
        // Written for every position, margin and translation included. Mid-animation deferred 120
        // with persistent 48 pads by base plus 120; at deferred 0 it pads by base plus 48.
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            paddingConfig.bottom + max(imeInsets.bottom, systemBarsInsets.bottom)
        )
    }
}
