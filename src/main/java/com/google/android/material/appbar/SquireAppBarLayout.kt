package com.google.android.material.appbar

import android.animation.AnimatorInflater
import android.animation.StateListAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children

import com.privovik.SquireHobokenHair.R

import androidx.core.view.ScrollingView as o_2

/**
 * This handles the elevation of the toolbar.
 * Internally we use [customLiftOnScroll] to decide whether to proceed.
 *
 * With [customLiftOnScroll], lift on scroll can either be
 *
 * 1. `false` the AppBar will never lift or change elevation, even as the content scrolls.
 * 2. `true` the AppBar will lift when the content scrolls enough to display content above.
 *
 * To work with this logic, we override
 * - [setLiftOnScroll]
 * - [setStateListAnimator]
 * and store [savedStateListAnimator]
 *
 */
@SuppressLint("RestrictedApi")
class SquireAppBarLayout : AppBarLayout {

    // The last animator that was set, put back when lift on scroll is enabled again
    private var savedStateListAnimator: StateListAnimator? = null

    constructor(context: Context) : super(context) {
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(this.context, R.animator.design_appbar_state_list_animator)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(this.context, R.animator.design_appbar_state_list_animator)
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // This is set in the body, after the super constructor and the property initializers. It
        // goes through the override, so savedStateListAnimator keeps it. An earlier value would
        // have been reset to null by the initializer.
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(this.context, R.animator.design_appbar_state_list_animator)
        readAttributes(context, attrs)
    }

    /**
     * This is false while the super constructor runs, so overrides called from there delegate to
     * the standard behaviour. Only readAttributes turns it on.
     */
    private var customLiftOnScroll: Boolean = false

    /** Whether the layout lifts by its own rule rather than by the listeners a screen attaches. */
    val customLiftEnabled: Boolean get() = customLiftOnScroll

    /**
     * With customLiftOnScroll, the requested value is replaced by whether the scrolling child can
     * scroll up. The caller's value is used only when no scrolling view is found.
     */
    override fun setLiftedState(lifted: Boolean, animate: Boolean): Boolean {
        val shouldLift = if (customLiftOnScroll) {
            canChildScrollUp() ?: lifted
        } else {
            lifted
        }
        return super.setLiftedState(shouldLift, animate)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return

        context.theme.obtainStyledAttributes(
            attrs,
            com.privovik.SquireHobokenHair.R.styleable.SquireAppBarLayout,
            0,
            0
        ).apply {
            customLiftOnScroll = getBoolean(0, customLiftOnScroll)
            recycle()
        }
    }

    /**
     * Returns true if the scrolling view inside the parent [CoordinatorLayout] can scroll up
     * (eg is displaying content above the fold), or null if there is no such view.
     */
    private fun canChildScrollUp(): Boolean? {
        return (parent as? CoordinatorLayout)?.let { coordinatorLayout ->
            val scrollingView = findScrollingChild(coordinatorLayout, 0)
            if (scrollingView == null) {
                null
            } else {
                scrollingView.canScrollVertically(-1)
            }
        }
    }

    /**
     * Seeks out a scrolling container within [child], searching up to a depth of 5.
     */
    private fun findScrollingChild(child: View?, depth: Int): View? {
        // An o_2 view is returned even one level past the depth limit. Only views that do not
        // match stop the search beyond depth 5.
        return if (child == null || child is o_2) {
            child
        } else if (depth > 5 || child !is ViewGroup) {
            null
        } else {
            // 1. a visible direct child that scrolls
            child.children
                .filter { it.visibility == View.VISIBLE }
                .filter { it is o_2 }
                .filter { it.isNestedScrollingEnabled }
                .firstOrNull()?.let {
                    return it
                }
            // 2. assume that the first scrolling child will always be the narrowest.
            child.children
                .mapNotNull { findScrollingChild(it, depth + 1) }
                .firstOrNull()?.let {
                    return it
                }
            return null
        }
    }

    override fun setLiftOnScroll(enabled: Boolean) {
        if (customLiftOnScroll) {
            // The elevation value also can be applied, so need to check the previous value of the enabled parameter
            if (isLiftOnScroll != enabled) {
                if (enabled) {
                    super.setStateListAnimator(savedStateListAnimator)
                    super.setLiftOnScroll(true)
                    if (customLiftOnScroll) {
                        val liftOnScroll = canChildScrollUp()
                        super.setLiftedState(liftOnScroll ?: isLifted, true)
                    }
                } else {
                    // The animator is cleared through super, so savedStateListAnimator still holds
                    // it for re-enabling.
                    super.setStateListAnimator(null)
                    super.setLiftedState(false, true)
                    super.setLiftOnScroll(false)
                    // Zero elevation keeps the bar flat once no animator drives it.
                    elevation = 0f
                }
            }
        } else {
            super.setLiftOnScroll(enabled)
        }
    }

    override fun setStateListAnimator(stateListAnimator: StateListAnimator?) {
        super.setStateListAnimator(stateListAnimator)
        // A null is stored too. Re-enabling lift on scroll then restores no animator.
        this.savedStateListAnimator = stateListAnimator
    }
}
