/*
 * Shows the booking location list screen. Each call to render turns a BookingChooseLocation.State
 * into one flat list of adapter items and submits it to the list. The list holds a
 * nearby-and-search header, an optional spacer, an optional map or its placeholder, then shop rows
 * or ten loading placeholders. Click callbacks on the row delegates dispatch LocationSearchEvent
 * values back to the presenter, a BookingChooseLocationViewModel built from the fragment's scope.
 * The map lives in a child fragment tagged choose_location_map, which onDestroyView removes before
 * the base class tears down the view.
 */
package app.booking.chooselocation2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.booking.chooselocation2.LocationSearchEvent.Back as BackEvent
import app.booking.chooselocation2.LocationSearchEvent.Refresh as CancelSearchEvent
import app.booking.chooselocation2.LocationSearchEvent.OnGetDirectionsClicked as GetDirectionsEvent
import app.booking.chooselocation2.LocationSearchEvent.OnAboutLocationClicked as LocationAboutEvent
import app.booking.chooselocation2.LocationSearchEvent.OnBackPressed as OpenSearchEvent
import app.booking.chooselocation2.LocationSearchEvent.Dismiss as RefreshButtonClickedEvent
import app.booking.chooselocation2.LocationSearchEvent.OnLocationClicked as UpdateChosenShopEvent
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Image
import com.privovik.resources.Text
import app.binding3.LocationListBinding as FragmentBookingChooseLocationBinding
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocationViewModel
import toothpick.config.Module
import ui.flow.BaseFlowFragment
import ui.insets.applyDefaultInsets
import app.navigation2.Navigator
import fragment.FragmentCommandAdapter
import app.compat.InteropUtils
import app.deeplink.distanceText
import app.search.SearchDisplayState
import app.search.SearchUiModel
import recycler.adapter.AdapterItem
import ui.decorations.DimenDecoration
import ui.decorations.InsetDecoration
import ui.delegates.retryOnErrorDelegate
import adapters.ListItemDelegateImpl
import ui.retry.RetryAction
import app.delegates.AdapterNoOpConfigurer
import app.delegates.SpaceListItemMatcher as ItemTypeMatcher1
import app.delegates.SpaceParentInflater as ParentInflaterFunctionB
import app.delegates.SpaceItem as SpaceListItem
import app.booking.chooselocation2.BookingChooseLocationMapListItem as ChooseLocationMapListItem
import app.delegates.SpaceViewHolderFactory
import app.viewbinding.viewBinding
import app.viewmodel.ScopedViewModelFactory

/**
 * Passes State, LocationSearchEvent and Deps as the base's type parameters and
 * fragment_booking_choose_location as its layout.
 */
class ChooseLocationFragment : BaseFlowFragment<BookingChooseLocation.State, LocationSearchEvent, BookingChooseLocation.Deps>(R.layout.fragment_booking_choose_location) {

    companion object {}
    
    override fun applyViewStyles() {
        super.applyViewStyles()
        binding.list.applyDefaultInsets()
    }

    override val scopeModules: Array<Module> get() {
        // The navigator is force-unwrapped, so reading the scope modules before a navigator is set
        // throws a NullPointerException. ChooseLocationModule is given this fragment, and its
        // module is added after the base and navigator modules.
        return super.scopeModules + navigator!!.module() + ChooseLocationModule(this)
    }

    /**
     * Binds through requireView, which throws if the binding is read while the fragment has no
     * view, for example before onViewCreated.
     */
    private val binding by viewBinding { fragment: Fragment ->
        FragmentBookingChooseLocationBinding.bind(fragment.requireView())
    }
    
    override fun onDestroyView() {
        // remove the nested map fragment, if any, before the view goes away
        val childFragmentManager = childFragmentManager
        // When no child was added under that tag, the lookup returns null and no transaction is
        // started.
        childFragmentManager.findFragmentByTag("choose_location_map").let {
            if (it != null) {
                // allowing state loss: this runs as the view goes, after the child fragments stopped, when a
                // plain commit throws and leaves the next step's transaction half done
                childFragmentManager.beginTransaction()
                    .remove(it)
                    .commitAllowingStateLoss()
            }
        }
        
        // The base teardown runs only after the removal has been committed.
        super.onDestroyView()
    }

    /**
     * Holds the no-shops view with an alert image, the no-shop text and a RetryAction bound to
     * this fragment. render turns it on or off from SearchUiModel.shouldShowEmptyView.
     */
    private val noShopsDelegate by
        retryOnErrorDelegate(this,
              RetryAction(this),
              Image.ResImage(R.drawable.ic_alert),
              Text.ResText(R.string.location_no_shop))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tells the RecyclerView that item changes don't alter its own size, so submitting new
        // items doesn't force it to re-measure itself.
        binding.list.setHasFixedSize(true)

        // Handed to MapAdapterDelegateSetup below. The shop row callbacks dispatch the
        // chosen-shop, directions and about events with the value they receive. The header
        // callbacks dispatch BackEvent, RefreshButtonClickedEvent and CancelSearchEvent.
        val childFragmentManager = childFragmentManager
        // one delegate per list item type
        binding.list.addDelegates(
            
            ListItemDelegateImpl(
                ChooseLocationBinder.INSTANCE,
                LocationItemMatcher(),
                BindItemLambda(
                    { dispatch(UpdateChosenShopEvent(it)) },
                    { dispatch(GetDirectionsEvent(it)) },
                    { dispatch(LocationAboutEvent(it)) }
                ),
                LocationInflater.INSTANCE
            ),
            
            ListItemDelegateImpl(
                LoadingBindingInflater.INSTANCE,
                IsDecorationItemPredicate(),
                AdapterDelegateSetup.INSTANCE,
                LocationItemInflater.INSTANCE
            ),
            
            ListItemDelegateImpl(
                SpaceViewHolderFactory(),
                ItemTypeMatcher1(),
                AdapterNoOpConfigurer(),
                ParentInflaterFunctionB()
            ),
            
            ListItemDelegateImpl(
                NearbySearchBinder.INSTANCE,
                SearchItemMatcher(),
                BindButtonsLambda(
                    { dispatch(BackEvent) },
                    { dispatch(RefreshButtonClickedEvent) },
                    { dispatch(CancelSearchEvent) }
                ),
                LocationHeaderInflater.INSTANCE
            ),
            
            ListItemDelegateImpl(
                ChooseLocationMapInflater.INSTANCE,
                IsLocationItemPredicate(),
                MapAdapterDelegateSetup(childFragmentManager),
                ParentViewGroupInflater.INSTANCE
            ),
            
            ListItemDelegateImpl(
                LocationMapLoadingInflater.INSTANCE,
                IsDecorationsItemPredicate(),
                LocationDelegateBinding.INSTANCE,
                ParentViewGroupInflater.INSTANCE
            )
        )
        
        // setOnClickListener makes the container clickable, but render then sets isClickable from
        // the search state, so taps only reach this listener while the search is dismissed.
        binding.searchContainer.setOnClickListener { dispatch(OpenSearchEvent) }
    }

    /**
     * The back press (the base class registers it as the screen's back handler): closes the open
     * search, else leaves the screen.
     */
    override val scopeInitializer: () -> Unit get() = {
        dispatch(OpenSearchEvent)
    }
    
    /**
     * Built on first read without locking (LazyThreadSafetyMode.NONE), so it must only be read
     * from one thread. The factory captures the fragment's scope, which has to exist by that first
     * read.
     */
    private val viewModelDelegate: BookingChooseLocationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        android.support.v4.media.b_2.f(this, ScopedViewModelFactory(scope, this), BookingChooseLocationViewModel::class.java)
    }

    /**
     * Every read returns the same cached view model.
     */
    override val presenter: BookingChooseLocationViewModel get() {
        return viewModelDelegate
    }

    /**
     * Rebuilds the whole list on every call. For example, loading with useMaps on and
     * searchIsExpanded off gives the header, one map placeholder and ten row placeholders, 12
     * items in all.
     */
    override fun render(state: BookingChooseLocation.State) {
        // Read before the new items are submitted, so ScrollToSelectedAction can tell a first fill
        // from an update.
        val hadItem = binding.list.adapter.itemCount > 0
        val searchedQuery = state.locationFilter.search

        // current search state
        val searchState = when {
            // A non-null search wins over the expanded flag. With search text present and
            // searchIsExpanded true, the state is still SearchResultsDisplayed.
            searchedQuery != null -> SearchDisplayState.SearchResultsDisplayed(searchedQuery.searchText)
            state.searchIsExpanded -> SearchDisplayState.SearchDismissed
            else -> SearchDisplayState.SearchIdle
        }
        
        val isNearbyChecked = state.locationFilter.isNearbyActive

        val list = mutableListOf<AdapterItem>()
        if (state.loading) {
            // While loading, ten grid_1_5-spaced placeholders stand in for the shops, and
            // state.shops is not read.
            repeat(10) {
                list.add(
                    DecorationsListItem(
                        listOf(
                            DimenDecoration(R.dimen.grid_1_5)
                        )
                    )
                )
            }
        } else {
            state.shops.forEach { shop ->
                val isSelected = shop.id == state.selectedShop?.id
                // Passed to distanceText, so the distance is asked for only when the nearby filter
                // is off.
                val showDistance = !isNearbyChecked
                // Only the first photo is used. With no photos the URL is null and the placeholder
                // drawable is there instead.
                val photo = shop.photos.firstOrNull()
                list.add(
                    LocationListItem(
                        shop.id,
                        isSelected,
                        InteropUtils.getShopAmount(shop),
                        photo?.displayUrl,
                        R.drawable.barbershop_placeholder,
                        shop.distanceText(showDistance),
                        shop.distanceInMiles != null,
                        shop.address.formatted(),
                        listOf(
                            DimenDecoration(R.dimen.grid_1_5)
                        )
                    )
                )
            }
        }
        
        // only show the "no results" if not loading, search is not dismissed, and list is empty
        val showEmptyList = list.isEmpty() && !state.loading &&
                searchState !is SearchDisplayState.SearchDismissed
        
        // True while a nearby lookup runs. That is either the whole state loading with nearby on,
        // or the separate nearbyLocationLoading flag.
        val nearbyIsChecking = (state.loading && isNearbyChecked) || state.nearbyLocationLoading
        // The search spinner shows only for loading not tied to nearby. Loading with nearby on
        // gives nearbyIsChecking true and isSearchLoading false.
        val isSearchLoading = state.loading && !nearbyIsChecking
        
        // A brand count of 4 hides search and 5 shows it, and a flagship state shows it at any
        // count.
        val showSearch = state.brandShopsCount > 4 || state.isFlagship
        
        val nearbyAndSearchDecorations = listOf(
            InsetDecoration.DEFAULT,
            DimenDecoration.DEFAULT
        )
        
        val nearbyAndSearchListItem = NearbyAndSearchListItem(
            "NEARBY_AND_SEARCH",
            searchState,
            showSearch,
            isSearchLoading,
            state.loading,
            nearbyIsChecking,
            isNearbyChecked,
            nearbyAndSearchDecorations
        )
        
        val items = mutableListOf<AdapterItem>()
        // The header is always the first item, whatever the loading or empty state.
        items += nearbyAndSearchListItem

        // Adds a grid_9 inset spacer below the header only when search is expanded and there are
        // no recent searches.
        if (state.searchIsExpanded && state.searchRecentSearchesCount == 0) {
            items += SpaceListItem(
                listOf(
                    InsetDecoration(R.dimen.grid_9)
                )
            )
        }
        
        // The map slot appears only with maps on and no empty view. While loading, a placeholder
        // takes the map's place.
        if (state.useMaps && !showEmptyList) {
            if (state.loading) {
                // a shimmer to show that the map is loading
                items += DecorationsListItem2(
                    listOf(
                        DimenDecoration(R.dimen.grid_1_5)
                    )
                )
            } else {
                // Uses the same decorations as the header.
                items += ChooseLocationMapListItem(
                    id = "MAP",
                    decorations = nearbyAndSearchDecorations
                )
            }
        }
        
        // Shop rows or their placeholders always come last, after the header, spacer and map.
        items += list

        val searchUiModel = SearchUiModel(
            state.loading,
            items,
            searchState,
            showSearch,
            showEmptyList
        )

        // ScrollToSelectedAction receives the model, whether the list held items before this
        // render, and the binding.
        binding.list.submitItems(
            searchUiModel.items, ScrollToSelectedAction(
                searchUiModel,
                hadItem,
                binding
            )
        )
        
        noShopsDelegate.setVisible(searchUiModel.shouldShowEmptyView)

        with(binding.searchContainer) {

            val shouldShow = searchUiModel.shouldShowSearch
            visibility = if (shouldShow) View.VISIBLE else View.GONE

            if (shouldShow) {
                val searchDismissed = searchUiModel.searchState is SearchDisplayState.SearchDismissed

                // The guideline is set only while the container is still not focusable. If the
                // header has no laid-out holder, or isn't in the items and indexOfFirst gives -1,
                // the lookup yields null and the guideline is left as is.
                if (!isFocusable && searchDismissed) {
                    // align the search guideline with the bottom of the nearby & search header
                    binding.list.findViewHolderForAdapterPosition(
                        binding.list.adapter.items.indexOfFirst { it is NearbyAndSearchListItem })
                        ?.itemView
                        ?.let {
                            // The offset is measured from the list's top. A header bottom of 240
                            // with the list top at 100 sets the guideline to 140.
                            binding.searchTopGuideline.setGuidelineBegin(it.bottom - binding.list.top)
                        }
                }
                
                // Set after the measurement above, so once the search is dismissed, later renders
                // skip re-aligning the guideline until it is shown again.
                isClickable = searchDismissed
                isFocusable = searchDismissed
            }
        }
    }

    // region: implement BaseFlowFragment
    
    override fun createFlowRouter(): Navigator {
        // Routes navigation commands into the searchContainer view.
        return FragmentCommandAdapter( this, R.id.searchContainer, false)
    }
    
    // endregion
    
}
