/*
 * Clears the coordinator behavior from the binding's content layout, so a sheet behavior stops
 * controlling that view once the binding is released.
 */
package com.privovik.common.presentation.fragments.bottom_sheet

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.privovik.common.presentation.databinding.FragmentBottomSheetBinding

internal object BottomSheetBehaviorReset : (FragmentBottomSheetBinding) -> Unit {
  override fun invoke(binding: FragmentBottomSheetBinding) {
    (binding.contentLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior = null
  }
}
