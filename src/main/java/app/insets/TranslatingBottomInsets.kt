/*
 * Lays the view out against the settled insets and, during an animation, moves it only by
 * translation. When insets settle it takes the visible deferred inset or else the persistent one.
 * At animation start the layout jumps to the persistent target, and a compensating translation
 * keeps the view where it was. Each progress frame then sets translation from how far the deferred
 * inset exceeds the persistent one, and the end of the animation clears the translation for every
 * position.
 */
package app.insets

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import ui.insets.BottomInsetsConfig
import ui.insets.InsetsConfig

/**
 * Applies the bottom inset and, while animating, translates the view by the part of the
 * deferred inset that exceeds the persistent one.
 */
internal class TranslatingBottomInsets(
    view: View,
    insetsConfig: InsetsConfig,
    onInsetsUpdated: (insets: WindowInsetsCompat) -> Unit
) : InsetsAwareView(view, insetsConfig, onInsetsUpdated) {

    override fun applyBottomInset(windowInsets: WindowInsetsCompat, bottomConfig: BottomInsetsConfig) {
        val systemBarsInsets = windowInsets.getInsets(persistentInsetTypes)
        val imeInsets = windowInsets.getInsets(deferredInsetTypes)
        // Same choice as in the padded variant: a visible deferred inset replaces the persistent
        // one.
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

    override fun onInsetsAnimationStart(windowInsets: WindowInsetsCompat, bottomConfig: BottomInsetsConfig) {
        when (bottomConfig.position) {
            Position.PADDING -> {
                // The gap is read before padding changes. Parent height 1000, view bottom 1000 and
                // padding 348 give 348, so with a persistent target of 48 the view starts
                // translated down by 300 and appears unmoved.
                val viewBottomGap = (view.parent as View).height - view.bottom
                // include the view's current bottom padding in its distance to the parent's bottom
                val bottomRelativeToParent = viewBottomGap + view.paddingBottom
                // set the target padding
                val insets = windowInsets.getInsets(persistentInsetTypes)
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    paddingConfig.bottom + insets.bottom
                )
                // translate by the distance remaining to the current target padding
                view.translationY = (bottomRelativeToParent - insets.bottom).toFloat()
            }
            Position.MARGIN -> {
                // Parent height 1000 and view bottom 700 give 300; a persistent inset of 48 leaves
                // a starting translation of 252.
                val viewBottomGap = (view.parent as View).height - view.bottom
                val insets = windowInsets.getInsets(persistentInsetTypes)
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = marginConfig.bottom + insets.bottom
                view.layoutParams = params
                view.translationY = (viewBottomGap - insets.bottom).toFloat()
            }
            // Starts from minus the persistent inset, matching what applyBottomInset sets for that
            // position.
            Position.TRANSLATION -> {
                val insets = windowInsets.getInsets(persistentInsetTypes)
                view.translationY = -insets.bottom.toFloat()
            }
            else -> {}
        }
    }

    override fun onInsetsProgress(windowInsets: WindowInsetsCompat, bottomConfig: BottomInsetsConfig) {
        val imeInsets = windowInsets.getInsets(deferredInsetTypes)
        val systemBarsInsets = windowInsets.getInsets(persistentInsetTypes)
        // Per-side excess of the deferred inset over the persistent one, clamped so that a smaller
        // deferred inset contributes nothing: deferred bottom 300 and persistent 48 give 252,
        // deferred 20 gives 0.
        val diff = Insets.of(
            imeInsets.left - systemBarsInsets.left,
            imeInsets.top - systemBarsInsets.top,
            imeInsets.right - systemBarsInsets.right,
            imeInsets.bottom - systemBarsInsets.bottom
        )
        // clamp each side of the difference at 0
        val insets = Insets.of(
            diff.left.coerceAtLeast(0),
            diff.top.coerceAtLeast(0),
            diff.right.coerceAtLeast(0),
            diff.bottom.coerceAtLeast(0)
        )
        // Bottom excess moves the view up and top excess moves it down; a bottom excess of 252
        // gives -252. This replaces the translation set at start on the first frame.
        view.translationY = (insets.top - insets.bottom).toFloat()
    }

    override fun onInsetsAnimationEnd(bottomConfig: BottomInsetsConfig) {
        // Applies to every position, including translation, where applyBottomInset had set minus
        // the inset.
        view.translationY = 0f
    }
}
