package com.google.gson.internal

import android.content.res.Resources
import android.util.TypedValue

/** Unit conversions shared by the app's views. */
object h_2 {

    /** Density-independent pixels to pixels. */
    @JvmStatic
    fun h(dp: Int, resources: Resources): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
}
