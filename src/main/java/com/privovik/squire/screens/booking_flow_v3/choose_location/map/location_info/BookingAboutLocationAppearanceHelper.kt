package com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.AsyncListDiffer
import app.binding3.LocationDetailBinding
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.presentation.fragments.bottom_sheet.material.MaterialBottomSheetBehavior
import app.layout.measure.ItemPlacement as BottomSheetAppearance
import app.layout.measure.WrapContentHeightBottomSheetAppearance
import listing.SquireListAdapter
import recycler.adapter.AdapterItem

/**
 * Keeps the location info sheet sized to its content while a shop is shown: list changes and the
 * sheet's own moves ask for a new layout. [isLazy] tells whether its callbacks are attached.
 */
class BookingAboutLocationAppearanceHelper(
    val binding: LocationDetailBinding,
    val behavior: SquireBottomSheetBehavior<FrameLayout>
) {
    var isLazy: Boolean = false

    /** The sheet peeks at the height its content wraps to. */
    val heightMode: Int = PEEK_HEIGHT_CONTENT

    val placement: BottomSheetAppearance = WrapContentHeightBottomSheetAppearance()

    val slideCallback: MaterialBottomSheetBehavior.BottomSheetCallback = object : MaterialBottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

        override fun onSlide(bottomSheet: View) {
            behavior.requestLayoutSafely(binding.root)
        }
    }

    val stateCallback: MaterialBottomSheetBehavior.BottomSheetCallback = object : MaterialBottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            behavior.requestLayoutSafely(binding.root)
        }

        override fun onSlide(bottomSheet: View) = Unit
    }

    val listListener = AsyncListDiffer.ListListener<AdapterItem> { _, _ -> behavior.requestLayoutSafely(binding.root) }

    companion object {
        const val PEEK_HEIGHT_CONTENT = -1
    }
}

/** The peek height: [PEEK_HEIGHT_CONTENT][BookingAboutLocationAppearanceHelper.PEEK_HEIGHT_CONTENT] for the content's own. */
fun SquireBottomSheetBehavior<*>.setHeightMode(mode: Int) {
    setPeekHeight(mode)
}

fun SquireListAdapter.addListListener(listener: AsyncListDiffer.ListListener<AdapterItem>) = differ.addListListener(listener)

fun SquireListAdapter.removeListListener(listener: AsyncListDiffer.ListListener<AdapterItem>) = differ.removeListListener(listener)

/** The sheet's placement: its appearance. */
fun SquireBottomSheetBehavior<*>.setPlacement(placement: BottomSheetAppearance) = setAppearance(placement)

/** The shop's location. */
val com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation.State.ShopInfo.location
    get() = latLon
