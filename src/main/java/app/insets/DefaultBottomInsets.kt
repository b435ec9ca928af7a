package app.insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import ui.insets.BottomInsetsConfig
import ui.insets.InsetsConfig

/**
 * Keeps the view clear of the system bars and, while it shows, the keyboard, at the config's position. The keyboard
 * counts where it covers the view's bottom as laid out without what this handler added: a view above it (a screen's
 * header at the top) keeps its place and size.
 */
class DefaultBottomInsets(
    view: View,
    insetsConfig: InsetsConfig,
    onInsetsUpdated: (insets: WindowInsetsCompat) -> Unit
) : BaseBottomInsets(view, insetsConfig, onInsetsUpdated) {

    /** The bottom inset this handler added last. */
    private var applied = 0

    override fun applyBottomInset(windowInsets: WindowInsetsCompat, bottomConfig: BottomInsetsConfig) {
        val keyboard = windowInsets.getInsets(deferredInsetTypes).bottom
        // where the view lies is known once it is laid out: the insets come again then
        if (keyboard > 0 && !view.isLaidOut) return view.doOnLayout { ViewCompat.requestApplyInsets(it) }
        val types = if (keyboard > 0 && coveredBy(keyboard, bottomConfig)) persistentInsetTypes or deferredInsetTypes else persistentInsetTypes
        val bottom = windowInsets.getInsets(types).bottom
        applied = bottom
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

    /**
     * The keyboard, [keyboard] px high at the window's bottom, reaches the view's bottom as it lies without the inset
     * applied (padding makes the view taller, a margin or translation lifts it).
     */
    private fun coveredBy(keyboard: Int, bottomConfig: BottomInsetsConfig): Boolean {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val bottom = at[1] + view.height + if (bottomConfig.position == Position.PADDING) -applied else applied
        return bottom >= view.rootView.height - keyboard
    }
}
