/*
 * Turns the locations feature State into the LocationsViewState that the locations screen draws.
 * invoke works out the search state first. From it, the loaded shops and the brand's shop count,
 * it derives two visibility flags, and several view fields reuse those flags so the controls stay
 * in step. Each shop becomes a ShopContent card with a fixed local logo and a book-now label.
 */
package com.privovik.squire.ribs.home_screen.main.locations.mapper

import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Text.PlainText
import com.privovik.resources.Text.ResText
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature.State
import app.deeplink.ServiceFormatKt.formatDistance
import javax.inject.Inject
import locations.LocationsView.LocationsSearchState
import locations.LocationsView.LocationsViewState
import app.location.ShopUiModel.HiddenState
import app.location.ShopUiModel.ShopContent
import app.location.ShopUiModel.ShopContent.InfoDisplayMode
import app.location.ShopUiModel.ShopContent.LogoInfo.LocalLogo

class StateToViewModel @Inject constructor(
    private val brandInfoProvider: BrandInfoProvider
) : Function1<State, LocationsViewState> {

    /**
     * Shown in place of the welcome text, as the stateMessage mapping below decides.
     */
    private val locationsMessage = ResText(R.string.locations_home_message)
    private val welcomeMessage = PlainText("\"Welcome to Clipway, find a barbershop near you.\"")

    override fun invoke(state: State): LocationsViewState {
        val searchFilterEnabled = (state.locationFilter.search != null)
        val locationsSearchState = if (searchFilterEnabled) {
            LocationsSearchState.SearchFilterEnabled(state.locationFilter.search!!.searchText)
        } else {
            LocationsSearchState.IdleSearch
        }
        // The search box shows while a search is applied or when the brand has more than four
        // shops: four shops and no search hide it, five show it.
        val hasSearchBox = (locationsSearchState is LocationsSearchState.SearchFilterEnabled)
                || (brandInfoProvider.getShopsCount() > 4)
        // Needs more than one loaded location or a visible search box, so one loaded shop among
        // three brand shops gives false; null locations count as none.
        val hasShopsList = (state.locations?.size?.let { it > 1 } == true) || hasSearchBox
        // When the state's message equals the welcome PlainText, locationsMessage is shown
        // instead, and any other message passes through. Null locations give an empty list with no
        // HiddenState item, even when showMoreShops is true.
        return LocationsViewState(
            processing = state.processing,
            nearByLocationProcessing = state.nearByLocationProcessing,
            logoPositionHandled = state.logoPositionHandled,
            stateMessage = if (state.stateMessage == welcomeMessage) this.locationsMessage else state.stateMessage,
            locations = state.locations?.map { shop ->
                val infoDisplayMode = if (shop.alias.isNullOrBlank()) {
                    // A null or blank alias falls back to the shop name, and the address is the
                    // short form, or null when the shop has none.
                    InfoDisplayMode.ShopNameAndAddress(
                        shopName = shop.name,
                        address = shop.address?.shortAddress()
                    )
                } else {
                    InfoDisplayMode.ShopAliasAndAddress(
                        shopAlias = shop.alias!!,
                        address = shop.address?.shortAddress()
                    )
                }
                // The photo is the first photo's displayUrl, or null when there are no photos,
                // with the street as placeholder text. The distance text and its view appear only
                // when a distance is known.
                ShopContent(
                    shop = shop,
                    infoDisplayMode = infoDisplayMode,
                    actionButtonText = ResText(R.string.book_now),
                    photoPlaceholderBackground = R.drawable.barbershop_placeholder,
                    photoUrl = shop.photos.getOrNull(0)?.displayUrl,
                    photoPlaceholderText = shop.address?.street,
                    distanceText = shop.distance?.let { formatDistance(it, false) },
                    showDistanceView = shop.distance != null,
                    logoInfo = LocalLogo(
                        resLogo = R.drawable.logoimage,
                        resBackgroundDrawable = R.drawable.bg_rounded_rect_primary_grid_1
                    )
                )
            }?.let { shops ->
                // appends the hidden-state item when the state asks for it
                if(state.showMoreShops) {
                    shops + listOf(HiddenState)
                } else {
                    shops
                }
            } ?: emptyList(),
            showNearbyButton = hasShopsList,
            showMoreShops = state.showMoreShops,
            nearbyApplied = state.locationFilter.isNearbyActive,
            locationsSearchState = locationsSearchState,
            showLocationsSearchButton = hasSearchBox,
            showFiltersLayout = hasShopsList || hasSearchBox
        )
    }
}
