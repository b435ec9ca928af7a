/*
 * A LinearLayout that starts out stacking its children vertically, set once at construction and
 * left open for subclasses.
 */
package com.privovik.common.presentation.fragments.bottom_sheet.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class BottomSheetLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
