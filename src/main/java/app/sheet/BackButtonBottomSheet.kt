/*
 * Shows a bottom sheet dialog without background dimming that sends the system back action to a
 * supplied callback. It installs a SquireBottomSheetBehavior and lays out edge to edge. After
 * creation, the sheet skips the collapsed state and cannot be hidden.
 */
package app.sheet

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.addCallback
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.presentation.fragments.bottom_sheet.material.MaterialBottomSheetBehavior
import com.privovik.common.presentation.fragments.bottom_sheet.material.MaterialBottomSheetDialog
import androidx.core.view.WindowCompat

class BackButtonBottomSheet(context: Context, private val backButtonCallback: () -> Unit) :
    MaterialBottomSheetDialog(context) {

    init {
        val window = this.window!!
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes.windowAnimations = R.style.SquireBottomSheetAnimationStyle
        // An enabled dispatcher callback consumes back, so the dialog is not cancelled by default
        // and only the supplied callback runs.
        onBackPressedDispatcher.addCallback {
            backButtonCallback()
        }
    }

    override fun createBehavior(bottomSheet: FrameLayout): MaterialBottomSheetBehavior<FrameLayout> {
        return SquireBottomSheetBehavior(bottomSheet.context)
    }

    override fun ensureContainerAndBehavior(): FrameLayout {
        try {
            // The finally block runs after the parent returns, so the removal acts on the behavior
            // the parent just set up.
            return super.ensureContainerAndBehavior()
        } finally {
            // Detach the dialog's bottom sheet callback from the behavior
            behavior.callbacks.remove(bottomSheetCallback)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The decor and both containers stop fitting system windows so that the sheet can draw
        // behind the system bars.
        window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        findViewById<View>(com.privovik.entities.R.id.container)?.fitsSystemWindows = false
        findViewById<View>(R.id.coordinator)?.fitsSystemWindows = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        skipCollapsed = true
        isHideable = false
    }

    override fun privoVikBehavior(): SquireBottomSheetBehavior<FrameLayout> =
        super.privoVikBehavior() as SquireBottomSheetBehavior<FrameLayout>
}
