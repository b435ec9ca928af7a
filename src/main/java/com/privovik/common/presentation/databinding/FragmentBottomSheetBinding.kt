package com.privovik.common.presentation.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/** Binding of fragment_bottom_sheet: its root and the sheet's content frame in the coordinator. */
class FragmentBottomSheetBinding(
    private val rootView: FrameLayout,
    val contentLayout: FrameLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
