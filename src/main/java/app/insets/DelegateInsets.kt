package app.insets

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ui.insets.BottomInsetsConfig
import ui.insets.InsetsConfig
import ui.insets.RightGap

/** Where a bottom-insets handler puts the bottom inset: padding, bottom margin or translation. */
typealias Position = BottomInsetsConfig.Position

/** The handlers that apply the bottom inset on every dispatch, without following inset animations. */
typealias BaseBottomInsets = DelegateInsets

/**
 * Listens to the view's window insets and applies what its config asks for: the right gap as padding, and the bottom
 * inset through [applyBottomInset]. The system bars stay (persistent); the keyboard comes and goes (deferred). The
 * view's padding and margins as they stand now are the base that insets are added to.
 */
abstract class DelegateInsets(
    @JvmField val view: View,
    @JvmField val insetsConfig: InsetsConfig,
    @JvmField val onInsetsUpdated: (insets: WindowInsetsCompat) -> Unit
) : OnApplyWindowInsetsListener {

    @JvmField
    val persistentInsetTypes = WindowInsetsCompat.Type.systemBars()

    @JvmField
    val deferredInsetTypes = WindowInsetsCompat.Type.ime()

    /** The inset types whose animations a handler follows. */
    @JvmField
    val typeMask = deferredInsetTypes

    @JvmField
    val paddingConfig = Rect(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)

    @JvmField
    val marginConfig = (view.layoutParams as? ViewGroup.MarginLayoutParams)
        ?.let { Rect(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) } ?: Rect()

    init {
        ViewCompat.setOnApplyWindowInsetsListener(view, this)
        if (view.isAttachedToWindow) {
            ViewCompat.requestApplyInsets(view)
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    ViewCompat.requestApplyInsets(v)
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (insetsConfig.gap == RightGap.Enabled) {
            val right = insets.getInsets(persistentInsetTypes).right
            view.setPadding(view.paddingLeft, view.paddingTop, paddingConfig.right + right, view.paddingBottom)
        }
        insetsConfig.bottom?.let { applyBottomInset(insets, it) }
        onInsetsUpdated(insets)
        return insets
    }

    abstract fun applyBottomInset(windowInsets: WindowInsetsCompat, bottomConfig: BottomInsetsConfig)
}
