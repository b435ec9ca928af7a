package util

import android.content.res.Resources
import android.util.TypedValue

/** A size in dp in whole pixels of the given resources' display. */
fun dpToPx(dp: Int, resources: Resources): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
