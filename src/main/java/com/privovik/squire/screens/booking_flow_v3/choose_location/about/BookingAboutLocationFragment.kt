/*
 * Shows one shop location in a dismissible bottom sheet: a title, an optional description, a
 * two-column list made of a map cell and photo cells, and a button to choose the location. Clicks
 * go to BookingAboutLocationViewModel as messages. Each new state comes back through render, which
 * stores it for the grid's span lookup, fills the views and the list, and releases the enter
 * transition postponed in onCreateView. When the state carries a dismiss event, the sheet closes.
 * The child fragment tagged about_location_map is removed in onDestroyView, before the base class
 * tears the view down.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.about

import android.os.Bundle
import android.support.v4.media.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.s_2
import androidx.recyclerview.widget.GridLayoutManager
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.resources.Text
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.data.BookingAboutLocationArgs
import com.google.gson.internal.j_2
import app.selrerex.AboutLocationModule
import app.selrerex.MapDelegateBinder
import app.selrerex.MapItemPredicate
import app.selrerex.MapItemViewBindingInflater
import app.selrerex.MapParentInflater
import app.selrerex.ParentLayoutInflater
import app.selrerex.PhotoCellDelegate
import app.selrerex.PhotoCellViewBindingInflater
import app.selrerex.PhotoItemPredicate
import app.ui.setText as setTextData
import app.scrim.ScrimInfo
import app.binding3.LocationDetailBinding
import app.viewmodel.ScopedViewModelFactory
import adapters.ListItemDelegateImpl
import app.viewbinding.viewBinding
import ui.insets.applyDefaultInsets
import ui.list.applyDefaultItemDecorations
import toothpick.config.Module
import kotlin.LazyThreadSafetyMode

class BookingAboutLocationFragment : BottomSheetFragment<BookingAboutLocation.State, BookingAboutLocation.Msg, BookingAboutLocation.Deps>(
    headerRes = R.layout.fragment_booking_about_location
) {

    var aboutLocationArgs: BookingAboutLocationArgs by FragmentArgumentDelegate()
    /**
     * Built lazily with no locking, so it must only be touched from one thread. presenter returns
     * this same instance, so the base class and this class talk to one view model.
     */
    private val viewModel: BookingAboutLocationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        b_2.f(this, ScopedViewModelFactory(scope, this), BookingAboutLocationViewModel::class.java)
    }
    /**
     * Binds to headerView, which the base class inflates from headerRes. The !! throws if binding
     * is read before that header exists.
     */
    private val binding by viewBinding { LocationDetailBinding.bind(headerView!!) }


    companion object {
        private const val ABOUT_LOCATION_MAP_TAG = "about_location_map"
    }

    /**
     * Toothpick modules for this screen's scope. AboutLocationModule is given this fragment.
     */
    override val scopeModules: Array<Module>
        get() = arrayOf<Module>() + AboutLocationModule(this)

    override val presenter: BookingAboutLocationViewModel
        get() = viewModel

    override fun setupBehavior(behavior: SquireBottomSheetBehavior<FrameLayout>, container: ViewGroup) {
        super.setupBehavior(behavior, container)
        // Uses the default scrim built from the container's context, so the screen behind the
        // sheet is covered while it is open.
        behavior.scrimInfo = ScrimInfo.createDefault(container.context)
    }

    override fun applyViewStyles() {
        binding.buttonsContainer.applyDefaultInsets()
        binding.list.applyDefaultInsets()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before super.onCreateView so the base class sees the postponed flag while it builds
        // the view. render releases it later.
        postponed = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The child fragment is removed before super.onDestroyView. commitAllowingStateLoss lets
        // the removal go through even if the fragment's state has already been saved.
        childFragmentManager.findFragmentByTag(ABOUT_LOCATION_MAP_TAG)?.let { map ->
            childFragmentManager.beginTransaction().remove(map).commitAllowingStateLoss()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the user close the sheet, as well as the close button.
        isDismissible = true
        binding.run {

            closeButton.setOnClickListener { dismiss() }
            topLine.visibility = View.GONE

            // OnChooseConfirmed makes UpdateReference exit through the router and send the current
            // shop to the parent.
            chooseLocationButton.setOnClickListener {
                viewModel.dispatch(BookingAboutLocation.Msg.OnChooseConfirmed())
            }

            // Registers two cell types, the map item and the photo cell. Each one is picked for an
            // item by its own predicate.
            list.addDelegates(
                ListItemDelegateImpl(
                    MapItemViewBindingInflater.INSTANCE,
                    MapItemPredicate(),
                    MapDelegateBinder(childFragmentManager),
                    MapParentInflater.INSTANCE
                ),
                ListItemDelegateImpl(
                    PhotoCellViewBindingInflater.INSTANCE,
                    PhotoItemPredicate(),
                    PhotoCellDelegate.INSTANCE,
                    ParentLayoutInflater.INSTANCE
                )
            )

            this@BookingAboutLocationFragment.applyDefaultItemDecorations(list)
            // The grid has two columns. Each position's span is worked out from the shop info in
            // the last rendered state, the adapter's item count and the position. Before the first
            // render, lastState is null, so the shop info passed is null. The !! throws if no
            // adapter is attached when spans are asked for.
            list.layoutManager = GridLayoutManager(
                view.context,
                2
            ).apply {
                spanSizeLookup = (object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val state = lastState
                        return j_2.y(
                            true,
                            state?.shopInfo,
                            list.adapter!!.itemCount,
                            position
                        )
                    }
                })
            }
        }
    }


    /**
     * Written at the top of every render, so the span lookup reads the same shop info the
     * submitted items were built from.
     */
    var lastState: BookingAboutLocation.State? by s_2.r0(this, null, null, 7)

    override fun render(state: BookingAboutLocation.State) {
        lastState = state
        binding.run {

            // With no shopInfo, the title gets null text.
            title.setTextData(state.shopInfo?.name?.let { Text.PlainText(it) })
            val descriptionText = state.shopInfo?.alias?.let { Text.PlainText(it) }

            description.setTextData(descriptionText)
            // The description is hidden whenever the shop has no alias, so no empty row takes up
            // space.
            description.visibility = if (descriptionText != null) View.VISIBLE else View.GONE

            val shopInfo = state.shopInfo
            // The label prefers the alias and falls back to the name. For example, alias "Uptown"
            // gives "Uptown", while a null alias with name "Main St" gives "Main St". With no
            // shop, the button gets null text.
            chooseLocationButton.setText(shopInfo?.let {
                Text.ResText(R.string.about_location_action, listOf(it.alias ?: it.name))
            })

            // The list items are rebuilt from the shop info on every render and submitted with
            // null as the second argument.
            list.submitItems(
                j_2.x(true, state.shopInfo),
                null)
            // The sheet, postponed in onCreateView, slides up once the shop is in (it stayed hidden below the screen)
            startPostponedEnterTransition()


            // dismiss is called only when consume() returns a value. ClearEventFunction also drops
            // dismissScreen from the state.
            if (state.dismissScreen?.consume() != null) {
                dismiss()
            }
        }
    }
}
