/*
 * Shows the bottom sheet content in a separate dialog window rather than in the fragment's own
 * view tree. onCreateView creates the dialog, moves the inflated content into it, shows it, and
 * gives the fragment an empty FrameLayout as its view. The behavior, window and view lookups all
 * come from that dialog, so they depend on onCreateView having run first.
 */
package com.privovik.common.presentation.fragments.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

import com.privovik.common.presentation.fragments.delegates.viewLifecycleVar
import androidx.fragment.app.FragmentContainer

import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior

import app.scrim.ScrimInfo
import app.sheet.BackButtonBottomSheet as SquireBottomSheetDialog

@Suppress("LeakingThis")
abstract class BottomSheetDialogFragment<State, Msg : Any, Deps>(
    headerRes: Int = 0,
    mainRes: Int = 0,
    footerRes: Int = 0,
) : BottomSheetFragment2<State, Msg, Deps>(headerRes, mainRes, footerRes) {

  constructor(layoutRes: Int) : this(0, 0, layoutRes)

  /** The view of the single layout, in the footer slot. */
  override fun getContentView(): View? = footerView

  /**
   * Held for the view lifecycle; clearing it dismisses the dialog through
   * BottomSheetDialogDismisser.
   */
  var bottomSheetDialog: SquireBottomSheetDialog? by viewLifecycleVar(
      this,
      BottomSheetDialogDismisser,
  )
    private set

  final override fun createBehavior(): SquireBottomSheetBehavior<FrameLayout> {
    // Throws if called before onCreateView has created the dialog.
    return bottomSheetDialog!!.privoVikBehavior()
  }

  override fun setupBehavior(behavior: SquireBottomSheetBehavior<FrameLayout>, container: ViewGroup) {
    super.setupBehavior(behavior, container)
    behavior.scrimInfo = ScrimInfo.createDefault(container.context)
  }

  final override fun fragmentContainer(): FragmentContainer {
    val container = super.fragmentContainer()
    // View lookups check the dialog first, so ids inside the sheet can be found, and fall back to
    // the default container otherwise.
    return object : FragmentContainer() {
      override fun onHasView(): Boolean {
        return bottomSheetDialog != null || container.onHasView()
      }

      override fun onFindViewById(id: Int): View? {
        bottomSheetDialog?.findViewById<View?>(id)?.let { return it }
        return container.onFindViewById(id)
      }
    }
  }

  final override fun getActivityWindow(): Window? {
    return bottomSheetDialog?.window
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    if (!postponed) {
      postponeEnterTransition()
      container?.postOnAnimation {
        startPostponedEnterTransition()
      }
    }

    // If no subclass supplies scopeInitializer, the dialog's callback dismisses this fragment
    // instead.
    bottomSheetDialog = SquireBottomSheetDialog(
        requireActivity(),
        scopeInitializer ?: { dismiss() }
    )

    val view = super.onCreateView(inflater, container, savedInstanceState)!!
    bottomSheetDialog!!.run {
      setContentView(view)
      show()
      privoVikBehavior().setState(5)
    }

    // The real content lives in the dialog, so the fragment's own container gets only this empty
    // placeholder.
    return FrameLayout(view.context)
  }
}
