/*
 * Hosts a bottom sheet directly in an existing child of a CoordinatorLayout instead of building
 * its own sheet layout. setupBehavior installs the behavior on that container's coordinator layout
 * params and remembers the container. When the view-lifecycle value is cleared, the behavior is
 * taken off again if it is still the installed one. onCreateView requires a FrameLayout container
 * and makes the returned root absorb touches.
 */
package com.privovik.common.presentation.fragments.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.privovik.common.presentation.fragments.delegates.viewLifecycleVar
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior

abstract class BottomSheetCoordinatorFragment<State, Msg, Deps>(
    headerRes: Int = 0,
    mainRes: Int = 0,
    footerRes: Int = 0,
) : BottomSheetFragment2<State, Msg, Deps>(headerRes, mainRes, footerRes) {

  // On clear, detaches this fragment's behavior from the container if it is still attached
  private var bottomSheetParentContainer: ViewGroup? by viewLifecycleVar(this, { container: ViewGroup ->
    val layoutParams = container.layoutParams
    check(layoutParams is CoordinatorLayout.LayoutParams) {
      "container should be a direct child of CoordinatorLayout"
    }
    // Compares against this fragment's own behavior, so a behavior that another sheet installed
    // later on the same container is left in place.
    if (layoutParams.behavior == bottomSheetBehavior) {
      layoutParams.behavior = null
    }
  })

  override fun setupBehavior(behavior: SquireBottomSheetBehavior<FrameLayout>, container: ViewGroup) {
    // Stored so the clear callback above can reach the container and detach the behavior when the
    // view lifecycle ends.
    bottomSheetParentContainer = container
    val layoutParams = container.layoutParams
    check(layoutParams is CoordinatorLayout.LayoutParams) {
      "container should be a direct child of CoordinatorLayout"
    }
    layoutParams.behavior = behavior
    super.setupBehavior(behavior, container)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // A non-FrameLayout or null container fails here with IllegalStateException before any content
    // is inflated.
    check(container is FrameLayout) {
      "container should be a FrameLayout"
    }
    // Clickable root swallows touches so they don't reach views below
    return super.onCreateView(inflater, container, savedInstanceState)?.apply {
      isClickable = true
      isFocusable = false
      // Clicks absorbed by the root play no click sound.
      isSoundEffectsEnabled = false
    }
  }

  /**
   * Always a plain behavior; this class never picks the nested-scrolling variant.
   */
  override fun createBehavior(): SquireBottomSheetBehavior<FrameLayout> {
    return SquireBottomSheetBehavior(requireContext())
  }
}
