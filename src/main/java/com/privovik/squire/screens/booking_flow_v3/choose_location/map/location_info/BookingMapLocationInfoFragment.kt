/*
 * Shows the shop picked on the map in a bottom sheet that the user cannot close: its name, alias,
 * distance, a two-column photo grid and a confirm button. State comes from
 * BookingMapLocationInfoViewModel, and the confirm button dispatches OnChooseConfirmed back to it.
 * Each render switches the sheet between an empty mode and a shop mode through appearanceHelper,
 * whose isLazy flag makes sure callbacks are attached or removed only once per switch. The latest
 * state with a shop is kept in lastState so that the grid's span lookup can read it.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.s_2
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.resources.Text
import app.binding3.LocationDetailBinding as FragmentBookingAboutLocationBinding
import com.google.android.gms.maps.model.LatLng
import com.google.gson.internal.j_2

import adapters.ListItemDelegateImpl as BindingAdapterDelegate

import extensions.setTextOrHide

import formatting.formatMiles
import formatting.formatShopDistance

import ui.insets.applyDefaultInsets

import lifecyclevars.LifecycleVarReleaser as DefaultCleanup

import lists.setupCommons

import app.selrerex.ParentLayoutInflater
import app.selrerex.PhotoCellDelegate
import app.selrerex.PhotoItemPredicate
import app.selrerex.PhotoCellViewBindingInflater

import app.layout.measure.DefaultItemPlacement

import app.viewbinding.viewBinding

import app.viewmodel.ScopedViewModelFactory

class BookingMapLocationInfoFragment : BottomSheetFragment<BookingMapLocationInfo.State, BookingMapLocationInfo.Msg, BookingMapLocationInfo.Deps>(
    headerRes = R.layout.fragment_booking_about_location
) {

    /**
     * Built on first access from a ScopedViewModelFactory made with this fragment's scope and the
     * fragment itself.
     */
    override val presenter: BookingMapLocationInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        android.support.v4.media.b_2.f(
            this,
            ScopedViewModelFactory(scope, this),
            BookingMapLocationInfoViewModel::class.java
        )
    }

    private val binding by viewBinding {

        // Binds to the header inflated from headerRes. The !! throws if binding is read while
        // headerView is null, so it may only be used once the view exists.
        FragmentBookingAboutLocationBinding.bind(headerView!!)
    }

    /**
     * Written only by render when a shop is present, so after a Cleared input it still holds the
     * previous shop until a new one arrives.
     */
    private var lastState: BookingMapLocationInfo.State? by s_2.r0(this, null, null, 7)

    private val appearanceHelper: BookingAboutLocationAppearanceHelper? by s_2.q0(
        this,
        true,
        DefaultCleanup
    ) {
        // Created on first access, so bottomSheetBehavior must already be non-null when render
        // first runs.
        BookingAboutLocationAppearanceHelper(
            binding,
            bottomSheetBehavior!!
        )
    }

    override fun setupBehavior(
        behavior: SquireBottomSheetBehavior<FrameLayout>,
        container: ViewGroup
    ) {
        super.setupBehavior(behavior, container)
        // Starting placement. render swaps it for helper.placement when a shop arrives and
        // restores it when the shop is cleared.
        behavior.setPlacement(DefaultItemPlacement())
    }

    override fun applyViewStyles() {
        with(binding) {

            with(buttonsContainer) {
                applyDefaultInsets()
            }

            with(list) {
                applyDefaultInsets()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Holds back the enter transition until render calls startPostponedEnterTransition. While
        // no shop has arrived, the transition stays postponed.
        postponed = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Together with the hidden close button and the disabled back callback, the user has no
        // way to close the sheet from inside it.
        setDismissible(false)

        with(binding) {
            closeButton.isVisible = false
            onBackPressedCallback?.isEnabled = false

            chooseLocationButton.setOnClickListener {
                // If the state has no shop when this is tapped, the view model logs an assertion
                // and sends nothing.
                presenter.dispatch(BookingMapLocationInfo.Msg.OnChooseConfirmed())
            }

            list.addDelegates(
                BindingAdapterDelegate(
                    PhotoCellViewBindingInflater.INSTANCE,
                    PhotoItemPredicate(),
                    PhotoCellDelegate.INSTANCE,
                    ParentLayoutInflater.INSTANCE
                )
            )

            setupCommons(list)
            // Each position's span size is taken from lastState's shop info and the adapter's item
            // count, so lastState must be updated before items are submitted.
            list.layoutManager = GridLayoutManager(view.context, 2)
                .apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int =
                            j_2.y(false, lastState?.shopInfo, list.adapter.itemCount, position)
                    }
                }
        }
    }

    override fun render(state: BookingMapLocationInfo.State) {

        if (state.shopInfo == null) {

            // Both branches require appearanceHelper to be non-null, which means the view must be
            // alive when render is called.
            val helper = appearanceHelper!!

            // Detach the sheet's tracking callbacks and restore the default placement
            if (helper.isLazy) {
                // Clearing the flag first makes repeated empty states skip this block, so
                // callbacks are never removed twice.
                helper.isLazy = false
                helper.behavior.callbacks.remove(helper.slideCallback)
                helper.behavior.callbacks.remove(helper.stateCallback)
                helper.binding.list.adapter.removeListListener(helper.listListener)
                helper.behavior.setHeightMode(helper.heightMode)
                helper.behavior.setPlacement(DefaultItemPlacement())
            }

        } else {

            val helper = appearanceHelper!!

            // Attach the sheet's tracking callbacks and apply the content placement
            if (!helper.isLazy) {
                // Set before attaching, so further shop updates only refresh the content and do
                // not add duplicate callbacks or listeners.
                helper.isLazy = true
                helper.behavior.setHeightMode(helper.heightMode)
                helper.behavior.setPlacement(helper.placement)
                helper.behavior.callbacks.add(helper.slideCallback)
                helper.behavior.callbacks.add(helper.stateCallback)
                helper.binding.list.adapter.addListListener(helper.listListener)
            }

            // Updated before submitItems so that the span lookup sees the new shop when the grid
            // lays out.
            lastState = state

            with(binding) {
                title.setTextOrHide(
                    state.shopInfo?.name?.let { Text.PlainText(it) }
                )

                val descriptionText = state.shopInfo
                    ?.alias
                    ?.let { Text.PlainText(it) }
                description.setTextOrHide(descriptionText)
                description.isVisible = descriptionText != null

                val shopInfo = state.shopInfo
                val shopLocation = shopInfo?.location
                val userLocation = state.currentUserLocation
                // Three cases. With no shop location the distance is hidden. With a known user
                // location it is computed here. Otherwise the shop's own distance text is
                // formatted.
                val distanceText = if (shopInfo == null || shopLocation == null) {
                    null
                } else if (userLocation != null) {
                    val shopLatLng = LatLng(shopLocation.lat, shopLocation.lon)
                    val userLatLng = LatLng(userLocation.lat, userLocation.lon)
                    val shopLat = Math.toRadians(shopLatLng.latitude)
                    val shopLng = Math.toRadians(shopLatLng.longitude)
                    val userLat = Math.toRadians(userLatLng.latitude)
                    val deltaLng = shopLng - Math.toRadians(userLatLng.longitude)
                    val sinHalfDeltaLat = Math.sin((shopLat - userLat) * 0.5)
                    val sinHalfDeltaLng = Math.sin(deltaLng * 0.5)
                    val lngTerm = Math.cos(shopLat) * (sinHalfDeltaLng * sinHalfDeltaLng)
                    // Haversine great-circle distance in km (Earth radius in metres), shown in miles
                    val distanceKm = Math.asin(
                        Math.sqrt(Math.cos(userLat) * lngTerm + sinHalfDeltaLat * sinHalfDeltaLat)
                    ) * 2.0 * 6371009.0 / 1000.0
                    // Example: two points 1° apart in latitude on the same longitude give an angle
                    // of 0.017453 rad, which is ×6371.009 ≈ 111.19 km, or ≈ 69.09 miles.
                    formatMiles(distanceKm / 1.609344, false)
                } else {
                    formatShopDistance(shopInfo.shop, true)
                }
                distance.setTextOrHide(distanceText)
                distance.isVisible = distanceText != null

                // The label uses the shop alias and falls back to the name when there is no alias.
                chooseLocationButton.setText(
                    state.shopInfo?.let {
                        Text.ResText(
                            R.string.about_location_action,
                            listOf(it.alias ?: it.name)
                        )
                    }
                )

                list.apply {
                    // A null photo list counts as empty, so the line stays hidden.
                    topLine.isVisible = state.shopInfo?.photos?.isNotEmpty() == true

                    submitItems(j_2.x(false, state.shopInfo), null)
                }
                // The sheet, postponed in onCreateView, slides up once a shop is in (it stayed hidden below the screen)
                startPostponedEnterTransition()
            }

        }
    }

    companion object

}
