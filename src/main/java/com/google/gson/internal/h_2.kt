package com.google.gson.internal

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.core.view.ViewCompat

/** Unit conversions shared by the app's views. */
object h_2 {

    /** Density-independent pixels to pixels. */
    @JvmStatic
    fun h(dp: Int, resources: Resources): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

    /** Density-independent pixels to pixels, unrounded. */
    @JvmStatic
    fun g(dp: Float, resources: Resources): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

    /** A dimension resource in whole pixels, from the view's resources. */
    @JvmStatic
    fun e(dimen: Int, view: android.view.View): Int = view.resources.getDimensionPixelSize(dimen)

    /** The resource a theme attribute points at. */
    @JvmStatic
    fun n(attr: Int, context: Context): Int =
        TypedValue().also { context.theme.resolveAttribute(attr, it, true) }.resourceId

    /** The colour a theme attribute gives; one that points at a colour state list gives the list's default colour. */
    @JvmStatic
    fun o(attr: Int, context: Context): Int =
        TypedValue().also { context.theme.resolveAttribute(attr, it, true) }.let {
            if (it.type == TypedValue.TYPE_STRING && it.resourceId != 0) androidx.core.content.ContextCompat.getColor(context, it.resourceId) else it.data
        }

    /**
     * Announces a nested scroll along the axis to the view's nested-scrolling parents and ends it at once, so a parent
     * such as a bottom sheet takes the view as its scrolling child again.
     */
    @JvmStatic
    fun i(axis: Int, view: View) {
        ViewCompat.startNestedScroll(view, axis)
        ViewCompat.stopNestedScroll(view)
    }

    /** Whether the two views overlap on screen, the first one's bounds grown by the margin in pixels. */
    @JvmStatic
    fun l(first: View, second: View, margin: Int): Boolean {
        val a = IntArray(2).also { first.getLocationOnScreen(it) }
        val b = IntArray(2).also { second.getLocationOnScreen(it) }
        return a[0] - margin < b[0] + second.width && b[0] < a[0] + first.width + margin &&
            a[1] - margin < b[1] + second.height && b[1] < a[1] + first.height + margin
    }

    /** Whether the view lies wholly inside the scroll view's visible area. */
    @JvmStatic
    fun j(scrollView: android.widget.ScrollView, view: View): Boolean {
        val rect = android.graphics.Rect()
        view.getDrawingRect(rect)
        scrollView.offsetDescendantRectToMyCoords(view, rect)
        return rect.top >= scrollView.scrollY && rect.bottom <= scrollView.scrollY + scrollView.height
    }

    /** Scrolls the view's ancestors, the scroll view among them, until the view is in sight. */
    @JvmStatic
    fun p(scrollView: android.widget.ScrollView, view: View) {
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), false)
    }
}
