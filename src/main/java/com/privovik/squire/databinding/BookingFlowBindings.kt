package com.privovik.squire.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.SquireAppBarLayout
import com.google.android.material.textview.MaterialTextView
import com.privovik.squireui.buttons.CloseButton

/** The booking flow's toolbar row: back chevron, close button, progress and title. */
class BookingFlowToolbarBinding(
    private val rootView: MotionLayout,
    @JvmField val chevronButton: ImageView,
    @JvmField val closeButton: CloseButton,
    @JvmField val progressBar: ProgressBar,
    @JvmField val title: MaterialTextView,
) : ViewBinding {
    override fun getRoot(): MotionLayout = rootView
}

/** The booking flow's header: the app bar holding the toolbar row. */
class BookingFlowHeaderBinding(
    private val rootView: SquireAppBarLayout,
    @JvmField val includeToolbar: BookingFlowToolbarBinding,
    @JvmField val toolbar: Toolbar,
) : ViewBinding {
    override fun getRoot(): SquireAppBarLayout = rootView
}

/** The booking flow screen: header, steps, cart sheet, overlays and the map. */
class FragmentBookingFlowBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val cartContainer: FragmentContainerView,
    @JvmField val header: BookingFlowHeaderBinding,
    @JvmField val mapContainer: FrameLayout,
    @JvmField val overlayContainer: FragmentContainerView,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView
}
