/*
 * A plain FrameLayout subclass, left open so bottom sheet views can extend it; it adds no behavior
 * of its own.
 */
package com.privovik.common.presentation.fragments.bottom_sheet.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class BottomSheetFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
