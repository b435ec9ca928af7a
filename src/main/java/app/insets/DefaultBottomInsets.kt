package app.insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import ui.insets.BottomInsetsConfig
import ui.insets.InsetsConfig

/**
 * Keeps the view clear of the system bars and, while it shows, the keyboard, at the config's position.
 */
class DefaultBottomInsets(
    view: View,
    insetsConfig: InsetsConfig,
    onInsetsUpdated: (insets: WindowInsetsCompat) -> Unit
) : BaseBottomInsets(view, insetsConfig, onInsetsUpdated) {

    override fun applyBottomInset(windowInsets: WindowInsetsCompat, bottomConfig: BottomInsetsConfig) {
        val bottom = windowInsets.getInsets(persistentInsetTypes or deferredInsetTypes).bottom
        when (bottomConfig.position) {
            Position.PADDING -> view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, paddingConfig.bottom + bottom)
            Position.MARGIN -> {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = marginConfig.bottom + bottom
                view.layoutParams = params
            }
            Position.TRANSLATION -> view.translationY = -bottom.toFloat()
        }
    }
}
