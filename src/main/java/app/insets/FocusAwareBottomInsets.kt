/*
 * Keeps a view clear of the bottom insets while lifting it so that its focused descendant stays
 * above the deferred inset. A global focus listener, registered only while the view is attached,
 * records the focused view. Padding or margin follows only the persistent inset.
 * updateTranslationForFocus, called on apply, on animation start and on every progress frame, sets
 * just enough upward translation for the focused view's bottom to clear the deferred inset.
 */
package app.insets

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.WindowInsetsCompat
import kotlin.math.max
import kotlin.math.min
import ui.insets.BottomInsetsConfig
import ui.insets.InsetsConfig

internal class FocusAwareBottomInsets(
    view: View,
    insetsConfig: InsetsConfig,
    onInsetsUpdated: (insets: WindowInsetsCompat) -> Unit
) : InsetsAwareView(view, insetsConfig, onInsetsUpdated) {

    /**
     * Scratch rect reused on every call, holding first the focused view's bounds and then the
     * root's, so frames allocate nothing.
     */
    private val visibleRect = Rect()
    /**
     * Last view to gain focus anywhere in the window, or null when focus is cleared or after
     * detach; containment in view is checked only when it is read.
     */
    private var focusedView: View? = null
    private val focusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
        focusedView = newFocus
    }
    /**
     * Registers on the observer current at attach and removes from the observer current at detach;
     * the isAlive checks skip an observer that is no longer usable.
     */
    private val attachStateListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            if (v.viewTreeObserver.isAlive) {
                v.viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Dropping the reference keeps a view from an earlier window from steering translation
            // after reattach.
            focusedView = null
            if (v.viewTreeObserver.isAlive) {
                v.viewTreeObserver.removeOnGlobalFocusChangeListener(focusChangeListener)
            }
        }
    }

    override fun applyBottomInset(windowInsets: WindowInsetsCompat, bottomConfig: BottomInsetsConfig) {
        // The deferred inset never changes padding or margin; it is handled only through
        // translation.
        val insets = windowInsets.getInsets(persistentInsetTypes)
        when (bottomConfig.position) {
            Position.PADDING -> {
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    paddingConfig.bottom + insets.bottom
                )

                updateTranslationForFocus(windowInsets, bottomConfig)
            }
            Position.MARGIN -> {
                // The cast throws unless the layout params are margin params; reassigning them
                // requests a new layout.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = marginConfig.bottom + insets.bottom
                view.layoutParams = params

                updateTranslationForFocus(windowInsets, bottomConfig)
            }
            Position.TRANSLATION -> updateTranslationForFocus(windowInsets, bottomConfig)
            else -> updateTranslationForFocus(windowInsets, bottomConfig)
        }
    }

    override fun onInsetsAnimationStart(windowInsets: WindowInsetsCompat, bottomConfig: BottomInsetsConfig) {
        when (bottomConfig.position) {
            Position.PADDING -> {
                // Gap is measured before the new padding is set. Parent height 1000, view bottom
                // 1000 and padding 348 give 348; with a persistent inset of 48 the view starts
                // translated down by 300. The first progress frame replaces this value.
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
                // Parent height 1000 and view bottom 700 give a gap of 300, so with a persistent
                // inset of 48 the view starts 252 lower than its new layout position.
                val viewBottomGap = (view.parent as View).height - view.bottom
                val insets = windowInsets.getInsets(persistentInsetTypes)
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = marginConfig.bottom + insets.bottom
                view.layoutParams = params
                view.translationY = (viewBottomGap - insets.bottom).toFloat()
            }
            Position.TRANSLATION -> {
                updateTranslationForFocus(windowInsets, bottomConfig)
            }
            else -> {
                updateTranslationForFocus(windowInsets, bottomConfig)
            }
        }
    }

    override fun onInsetsProgress(windowInsets: WindowInsetsCompat, bottomConfig: BottomInsetsConfig) {
        updateTranslationForFocus(windowInsets, bottomConfig)
    }

    private fun updateTranslationForFocus(
        windowInsets: WindowInsetsCompat,
        bottomConfig: BottomInsetsConfig
    ) {
        val focused = focusedView
        // root is view itself, and only when view is a ViewGroup containing the focused view.
        // Focus on view itself, focus outside it, or no focus gives a null gap.
        val root = focused?.let {
            val group = view as? ViewGroup
            if (group != null && it.isDescendantOf(group)) {
                group
            } else null
        }
        // distance between the focused view's bottom and the bottom of the root view
        val focusedViewBottomGap = if (focused != null && root != null) {
            // The gap to root's bottom plus root's gap to the window root's bottom. Example:
            // focused bottom at 700 in an 800-tall root gives 100; root ending 50 above the window
            // bottom makes 150. Negative sums clamp to 0.
            focused.getDrawingRect(visibleRect)
            root.offsetDescendantRectToMyCoords(focused, visibleRect)
            val gapInRoot = root.height - visibleRect.bottom
            root.getDrawingRect(visibleRect)
            (root.rootView as ViewGroup).offsetDescendantRectToMyCoords(root, visibleRect)
            max(0, root.rootView.height - visibleRect.bottom + gapInRoot)
        } else null
        val maxInsets = windowInsets.getInsets(deferredInsetTypes)
        val insets = windowInsets.getInsets(persistentInsetTypes)

        when (bottomConfig.position) {
            Position.PADDING -> {
                // Lifts only while the deferred inset exceeds the persistent one. Gap 150 and
                // deferred 400 move the view up 250; gap 500 leaves it at 0, so it is never pushed
                // down.
                if (maxInsets.bottom > insets.bottom && focusedViewBottomGap != null) {
                    view.translationY = min(
                        0f,
                        (focusedViewBottomGap - maxInsets.bottom).toFloat()
                    )
                } else {
                    view.translationY = 0f
                }
            }
            Position.MARGIN -> {
                if (maxInsets.bottom > insets.bottom && focusedViewBottomGap != null) {
                    view.translationY = min(
                        0f,
                        (focusedViewBottomGap - maxInsets.bottom).toFloat()
                    )
                } else {
                    view.translationY = 0f
                }
            }
            // Starts from minus the persistent inset and goes higher only if the focused view
            // would still be covered: persistent 48, deferred 400 and gap 150 give min(-48, -250)
            // = -250.
            Position.TRANSLATION -> {
                if (focusedViewBottomGap == null) {
                    view.translationY = -insets.bottom.toFloat()
                } else {
                    view.translationY = min(
                        -insets.bottom.toFloat(),
                        (focusedViewBottomGap - maxInsets.bottom).toFloat()
                    )
                }
            }
            else -> {
                if (focusedViewBottomGap == null) {
                    view.translationY = 0f
                } else {
                    view.translationY = min(
                        0f,
                        (focusedViewBottomGap - maxInsets.bottom).toFloat()
                    )
                }
            }
        }
    }

    /**
     * An already attached view gets no attach callback for its current window, so it registers
     * here directly.
     */
    init {
        if (view.isAttachedToWindow) {
            view.viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)
        }
        view.addOnAttachStateChangeListener(attachStateListener)
    }

    companion object {
        /**
         * Recursive walk up the parent chain that ends with false at a parent that is not a View;
         * a view never counts as its own descendant.
         */
        private fun View.isDescendantOf(viewGroup: ViewGroup): Boolean {
            val parent = parent
            return when {
                parent == viewGroup -> true
                parent is View -> parent.isDescendantOf(viewGroup)
                else -> false
            }
        }
    }
}
