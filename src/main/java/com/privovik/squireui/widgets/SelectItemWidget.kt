/*
 * Presents text items in a RecyclerView that expands and collapses with animated height, reporting
 * picks through selectedListener. The init block installs a vertical layout manager, item spacing,
 * a SelectItemListAdapter that forwards selections, the MINIMIZED state and a rounded background.
 * collapse marks the adapter collapsed, rebinds its rows, and reuses animateExpand to animate to
 * the newly measured height, restoring the background when that animation ends and rotating the
 * first row's chevron back to 0.
 */
package com.privovik.squireui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privovik.SquireHobokenHair.R
import com.google.gson.internal.h_2
import app.pickers.ExpandableViewHolder
import app.pickers.SelectItemHeightUpdater
import app.pickers.SelectItemListAdapter
import app.pickers.SimpleTextItem
import app.pickers.SpacingItemDecoration

public class SelectItemWidget @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attr, defStyle) {

    public var selectedListener: OnItemSelectedListener? = null

    public var state: State

    init {
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(SpacingItemDecoration(h_2.h(1, resources)))
        // The forwarding listener reads selectedListener when a pick happens, so it may be set
        // after construction.
        adapter = SelectItemListAdapter(object : OnItemSelectedListener {
            override fun onItemSelected(item: SimpleTextItem) {
                selectedListener?.onItemSelected(item)
            }
        })
        state = State.MINIMIZED
        setBackgroundResource(R.drawable.background_input_rounded_8)
    }

    public fun animateExpand(callback: (() -> Unit)?) {
        // Measures at exactly the current width with no height limit, so measuredHeight is what
        // the current rows need; the animation then runs from the present height to it in 300 ms,
        // upward or downward.
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val end = measuredHeight
        val animator = ValueAnimator.ofInt(height, end)
        animator.setDuration(300)
        animator.addUpdateListener(SelectItemHeightUpdater(animator, this))
        animator.start()
        animator.addListener(AnimationEndListener(callback))
    }

    public fun collapse(callback: (() -> Unit)?) {
        isSelected = false
        state = State.MINIMIZED
        (adapter as SelectItemListAdapter).collapsed = true
        // Rebinding every row applies the collapsed flag before animateExpand measures the new
        // height.
        adapter?.notifyDataSetChanged()
        animateExpand {
            setBackgroundResource(R.drawable.background_input_rounded_8)
            callback?.invoke()
        }
        // Null when no holder is laid out at position 0, in which case the chevron rotation is
        // skipped.
        val firstItem = findViewHolderForLayoutPosition(0) as ExpandableViewHolder?
        firstItem?.chevron?.animate()
            ?.rotation(0f)
            ?.setDuration(300)
            ?.start()
    }

    /** Shows these options (the first one is the header). */
    public fun setItems(items: List<SimpleTextItem>): Unit = setItems(this, items)

    public interface OnItemSelectedListener {
        public fun onItemSelected(item: SimpleTextItem)
    }

    private class AnimationEndListener(
        private val callback: (() -> Unit)?
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            callback?.invoke()
        }
    }

    public enum class State {
        MINIMIZED,
        EXPANDED
    }

    public companion object {
        /**
         * Hands the list to the adapter with no commit callback.
         */
        @JvmStatic
        public fun setItems(listView: SelectItemWidget, items: List<SimpleTextItem>) {
            (listView.adapter as SelectItemListAdapter).submitList(items, null)
        }
    }
}
