/*
 * Shows fragment content in a bottom sheet laid out inside the fragment's own view tree.
 * onCreateView inflates a fragment_bottom_sheet shell, checks that its required views exist, keeps
 * them in a binding and puts the subclass content in the container slot. setupBehavior then needs
 * that binding to attach the created behavior, and clearing the binding removes the behavior
 * again. Back presses and outside dismissal both run through scopeInitializer.
 */
package com.privovik.common.presentation.fragments.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.privovik.common.presentation.fragments.delegates.viewLifecycleVar
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.privovik.common.presentation.R
import com.privovik.common.presentation.databinding.FragmentBottomSheetBinding
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.NestedScrollingBottomSheetBehavior
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior

import app.fragments.NestedFragmentsOwner
import app.layout.measure.ExpandedBottomSheetAppearance
import app.fragments.NestedFragmentHostKt.attachNestedFragmentHost

abstract class BottomSheetFragment<State, Msg, Deps>(
    headerRes: Int = 0,
    mainRes: Int = 0,
    footerRes: Int = 0
) : BottomSheetFragment2<State, Msg, Deps>(headerRes, mainRes, footerRes), NestedFragmentsOwner {

  /**
   * A single layout goes in the main slot.
   */
  constructor(layoutRes: Int) : this(0, layoutRes, 0)

  init {
    attachNestedFragmentHost(
        this,
        this
    )
  }

  private var binding: FragmentBottomSheetBinding? by viewLifecycleVar(this, BottomSheetBehaviorReset)

  /** Set before onCreateView: the sheet opens expanded over the whole screen. */
  var isExpandedOnStart: Boolean = false

  /** Set before onCreateView when the content is a list that scrolls inside the sheet. */
  var hasListContent: Boolean = false

  /** What back does while set; otherwise back goes to [dismissHandler]. */
  var onBackPressed: (() -> Unit)? = null

  /** The view in the sheet's main slot. */
  fun sheetView(): View? = contentView

  fun canDismiss(): Boolean = isDismissible

  /** What closing the sheet from outside does; by default a dismissible sheet hides. */
  open fun dismissHandler(): () -> Unit = { dismissAction.invoke() }

  /**
   * onBackPressed is read when the returned lambda runs, not when it is fetched, so setting it
   * later still takes effect.
   */
  override val scopeInitializer: (() -> Unit)?
    get() = { onBackPressed?.invoke() ?: dismissHandler().invoke() }

  /** While work runs the sheet can't be dismissed: [dismissible] false keeps it open. */
  fun setLoading(dismissible: Boolean) {
    isDismissible = dismissible
  }

  final override fun createBehavior(): SquireBottomSheetBehavior<FrameLayout> {
    // hasListContent is read only here, so it must be set before the behavior is created.
    if (hasListContent) return NestedScrollingBottomSheetBehavior(requireContext())
    return SquireBottomSheetBehavior(requireContext())
  }

  /**
   * No nested fragments are mapped to containers.
   */
  final override fun getNestedFragments(): Map<Class<out EffektFragment<*, *, *>>, ViewGroup> {
    return emptyMap()
  }

  override fun setupBehavior(behavior: SquireBottomSheetBehavior<FrameLayout>, container: ViewGroup) {
    super.setupBehavior(behavior, container)
    // The expanded appearance applies only if isExpandedOnStart was set before this call; the
    // binding used next exists only after onCreateView, and the call throws without it.
    if (isExpandedOnStart) behavior.setAppearance(ExpandedBottomSheetAppearance())
    (binding!!.contentLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // If the enter transition is not already postponed, it is postponed and then started on the
    // container's next animation frame.
    if (!postponed) {
      postponeEnterTransition()
      container?.postOnAnimation {
        startPostponedEnterTransition()
      }
    }
    val root = layoutInflater.inflate(R.layout.fragment_bottom_sheet, container, false)
    // A missing container or coordinator view throws NullPointerException carrying the resource
    // name of its id.
    val containerLayout = root.findViewById<FrameLayout?>(R.id.bottom_sheet_container) ?: return throwNPE(
        root.resources.getResourceName(R.id.bottom_sheet_container)
    )
    // The coordinator lookup only verifies that the view exists; the result is not kept.
    root.findViewById<CoordinatorLayout?>(R.id.coordinator) ?: return throwNPE(
        root.resources.getResourceName(R.id.coordinator)
    )
    val rootLayout = root as FrameLayout
    binding = FragmentBottomSheetBinding(rootLayout, containerLayout)
    // The subclass content is inflated with containerLayout as its parent and then added to it.
    val containedView = super.onCreateView(inflater, containerLayout, savedInstanceState)
    containerLayout.addView(containedView)
    return rootLayout
  }

  private fun throwNPE(id: String): Nothing {
    throw NullPointerException("Missing required view with ID: ${id}")
  }
}
