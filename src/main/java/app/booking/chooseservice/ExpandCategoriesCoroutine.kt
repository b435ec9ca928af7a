/*
 * Opens the categories picker at the touch position as one suspending sequence. It shows a
 * touch-catching overlay and moves the widget to the touch point. It then waits for layout before
 * marking the widget expanded, rebinding its adapter in expanded form, and animating both the
 * expansion and the first row's chevron.
 */
package app.booking.chooseservice

import android.view.View
import com.privovik.SquireHobokenHair.R
import com.privovik.squireui.widgets.SelectItemWidget
import app.pickers.SelectItemListAdapter as SimpleTextAdapter
import app.pickers.ExpandableViewHolder
import app.ui.effects.awaitLayoutChange
import geometry.Point2

internal suspend fun BookingChooseServiceFragment.expandCategoriesCoroutine(touchPoint: Point2) {
    binding.touchableView.visibility = View.VISIBLE
    binding.touchableView.setOnTouchListener(onTouchListener)
    binding.categoriesWidget.also { categoriesWidget ->
        categoriesWidget.x = touchPoint.x.toFloat() - rootTopLeftPointRelativeToWindow.x
        categoriesWidget.y = touchPoint.y.toFloat() - rootTopLeftPointRelativeToWindow.y
        categoriesWidget.visibility = View.VISIBLE
        // Suspends until the moved and now visible widget is laid out, so the expansion starts
        // from its placed bounds.
        awaitLayoutChange(categoriesWidget)
        categoriesWidget.isSelected = true
        categoriesWidget.state = SelectItemWidget.State.EXPANDED
        (categoriesWidget.adapter as SimpleTextAdapter).let {
            // collapsed is cleared before notifyDataSetChanged so every row rebinds in its
            // expanded form.
            it.collapsed = false
            it.notifyDataSetChanged()
        }
        categoriesWidget.setBackgroundResource(R.drawable.background_input_rounded_8_active)
        categoriesWidget.animateExpand(null)
        (categoriesWidget.findViewHolderForLayoutPosition(0) as ExpandableViewHolder?)?.chevron?.animate()
            ?.rotation(-180F)?.setDuration(300)?.start()
    }

}
