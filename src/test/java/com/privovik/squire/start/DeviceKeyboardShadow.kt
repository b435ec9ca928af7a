package com.privovik.squire.start

import android.os.IBinder
import android.os.ResultReceiver
import android.view.View
import android.view.InsetsSource
import android.view.InsetsState
import android.view.WindowInsets
import android.view.WindowManagerGlobal
import android.view.inputmethod.InputMethodManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputMethodManager

/**
 * The keyboard as a device reports it: hiding it answers whether it was shown (Robolectric's answers true always, so a
 * button that hides the keyboard before acting, the tip sheet's Done, never acted). Named in robolectric.properties.
 */
@Implements(InputMethodManager::class)
class DeviceKeyboardShadow : ShadowInputMethodManager() {
    @Implementation
    override fun hideSoftInputFromWindow(windowToken: IBinder?, flags: Int, resultReceiver: ResultReceiver?): Boolean =
        isSoftInputVisible.also { super.hideSoftInputFromWindow(windowToken, flags, resultReceiver) }

    /** The keyboard comes up for the focused view of a window on the screen alone, as the system's input method serves it. */
    @Implementation
    override fun showSoftInput(view: View?, flags: Int, resultReceiver: ResultReceiver?): Boolean =
        view != null && view.isFocused && view.isAttachedToWindow && super.showSoftInput(view, flags, resultReceiver)

    companion object {
        /** The soft keyboard's height on the 360x640 dp phone, as a phone's keyboard with its suggestions row takes. */
        const val HEIGHT_DP = 260

        /**
         * Shows or hides the soft keyboard over the app's windows, as the system does: the keyboard's part of the
         * screen, its bottom, comes in each window's insets as the IME inset (which also narrows the window's visible
         * frame), and each window lays itself out anew.
         */
        fun place(shown: Boolean) = WindowManagerGlobal.getInstance().windowViews.forEach { window ->
            val controller = window.viewRootImpl?.insetsController ?: return@forEach
            val state = InsetsState(controller.state, true)
            val screen = window.resources.displayMetrics
            if (shown) state.getOrCreateSource(InsetsSource.ID_IME, WindowInsets.Type.ime()).setVisible(true)
                .setFrame(0, screen.heightPixels - (HEIGHT_DP * screen.density).toInt(), screen.widthPixels, screen.heightPixels)
            else state.removeSource(InsetsSource.ID_IME)
            controller.onStateChanged(state)
        }
    }
}

/**
 * A view group's visible part of its window on the device: the display less the soft keyboard while it shows
 * (Robolectric's is the whole display always), which is how the app sees the keyboard open (MainActivity's layout
 * listener). It overrides ShadowView's, which Robolectric calls on the view's shadow. Named in robolectric.properties.
 */
@Implements(android.view.ViewGroup::class)
class DeviceViewShadow : org.robolectric.shadows.ShadowViewGroup() {
    override fun getWindowVisibleDisplayFrame(rect: android.graphics.Rect) {
        super.getWindowVisibleDisplayFrame(rect)
        val keyboard = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(InputMethodManager::class.java)
        if (org.robolectric.Shadows.shadowOf(keyboard).isSoftInputVisible) rect.bottom -= (DeviceKeyboardShadow.HEIGHT_DP * realView.resources.displayMetrics.density).toInt()
    }
}
