/*
 * Extends the Material hide-on-scroll behavior for bottom views, overriding two inherited
 * callbacks so that their own inherited logic is replaced by calls on the child view.
 */
package com.privovik.common.presentation.fragments.delegates

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import kotlin.math.abs

class BottomButtonBehavior<V : View> : HideBottomViewOnScrollBehavior<V>() {
    override fun o(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        consumed: IntArray
    ) {
        // Any nonzero horizontal consumed distance qualifies, whatever its sign; for example,
        // dxConsumed of -3 triggers the call and 0 does not, and vertical values are ignored.
        if (abs(dxConsumed) > 0) {
            w(child)
        }
    }

    override fun t(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        type: Int
    ) {
        x(child)
    }
}
