package com.privovik.common.presentation.fragments.bottom_sheet.material

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import app.sheet.state.ScrimClickListener
import app.sheet.state.SheetAccessibilityDelegate
import com.privovik.SquireHobokenHair.R

/**
 * The app's fork of material's BottomSheetDialog: a full-window dialog whose content sits in a
 * sheet at the bottom of a CoordinatorLayout, moved by the behavior from [createBehavior]. The
 * dialog dismisses itself once the sheet is hidden, through [bottomSheetCallback].
 */
open class MaterialBottomSheetDialog(context: Context) : AppCompatDialog(context) {

    private var container: FrameLayout? = null
    private var bottomSheet: FrameLayout? = null
    private var sheetBehavior: MaterialBottomSheetBehavior<FrameLayout>? = null

    var skipCollapsed: Boolean = false

    /** Whether a tap outside the sheet or the accessibility dismiss may cancel the dialog. */
    @JvmField
    var cancelable: Boolean = true

    /** Read from the theme's windowCloseOnTouchOutside on the first outside tap, unless set. */
    @JvmField
    var canceledOnTouchOutside: Boolean = true

    @JvmField
    var canceledOnTouchOutsideSet: Boolean = false

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        cancelable = flag
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        if (cancel) cancelable = true
        canceledOnTouchOutside = cancel
        canceledOnTouchOutsideSet = true
    }

    var isHideable: Boolean = true
        set(value) {
            field = value
            sheetBehavior?.setHideable(value)
        }

    val bottomSheetCallback: MaterialBottomSheetBehavior.BottomSheetCallback =
        object : MaterialBottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == MaterialBottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View) {
            }
        }

    init {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    val behavior: MaterialBottomSheetBehavior<FrameLayout>
        get() {
            if (sheetBehavior == null) ensureContainerAndBehavior()
            return sheetBehavior!!
        }

    open fun privoVikBehavior(): MaterialBottomSheetBehavior<FrameLayout> = behavior

    open fun createBehavior(bottomSheet: FrameLayout): MaterialBottomSheetBehavior<FrameLayout> =
        MaterialBottomSheetBehavior()

    /** Builds the container, the coordinator and the sheet with its behavior, once. */
    open fun ensureContainerAndBehavior(): FrameLayout {
        container?.let { return it }
        val root = FrameLayout(context).apply { id = com.privovik.entities.R.id.container }
        val coordinator = CoordinatorLayout(context).apply { id = R.id.coordinator }
        val sheet = FrameLayout(context)
        // Below the sheet: a tap there cancels the dialog (when the behavior lets it through); the sheet keeps its own touches.
        val touchOutside = View(context).apply {
            id = R.id.touch_outside
            isSoundEffectsEnabled = false
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            setOnClickListener(ScrimClickListener(this@MaterialBottomSheetDialog))
        }
        coordinator.addView(touchOutside, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        sheet.setOnTouchListener { _, _ -> true }
        ViewCompat.setAccessibilityDelegate(sheet, SheetAccessibilityDelegate(this))
        val behavior = createBehavior(sheet)
        behavior.setHideable(isHideable)
        behavior.addBottomSheetCallback(bottomSheetCallback)
        coordinator.addView(
            sheet,
            CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM
                this.behavior = behavior
            },
        )
        root.addView(coordinator, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        container = root
        bottomSheet = sheet
        sheetBehavior = behavior
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onStart() {
        super.onStart()
        // A sheet hidden (and so dismissed) before comes back collapsed when the dialog is shown again.
        if (sheetBehavior?.state == MaterialBottomSheetBehavior.STATE_HIDDEN) {
            sheetBehavior?.setState(MaterialBottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    override fun setContentView(view: View) {
        super.setContentView(wrapInBottomSheet(view))
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(wrapInBottomSheet(layoutInflater.inflate(layoutResID, null, false)))
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(wrapInBottomSheet(view))
    }

    private fun wrapInBottomSheet(view: View): View {
        val root = ensureContainerAndBehavior()
        val sheet = bottomSheet!!
        sheet.removeAllViews()
        (view.parent as? ViewGroup)?.removeView(view)
        sheet.addView(view)
        return root
    }
}
