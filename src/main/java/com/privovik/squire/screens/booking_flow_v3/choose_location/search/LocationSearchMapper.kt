/*
 * Turns a LocationSearch.State into the LocationSearchUiModel the fragment renders. An empty
 * search request lists recent searches as recent rows; otherwise each API result is mapped by its
 * type into a text-and-icon row or a text-only row. After the rows, it chooses an error text, the
 * section header string and whether the header is shown. The span helper gets the link colour once
 * at construction and is then used to build highlighted result text.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.search

import androidx.core.text.toSpannable
import colorutils.getResourceColor
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Text
import com.privovik.squire.data.ResourceProvider
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.network.responses.SearchResult
import javax.inject.Inject
import app.search.locations.LocSearchItem
import app.search.locations.LocSearchItem.RecentLocSearchItem
import app.search.locations.LocSearchItem.SearchInfo.ApiSearchResult
import app.search.locations.LocSearchItem.SearchInfo.CacheSearchInfo
import app.search.locations.LocSearchItem.TextAndIconLocSearchItem
import app.search.locations.LocSearchItem.TextLocSearchItem
import locationsearch.effects.LocationSearchUiModel
import searchui.toSpannable
import searchui.toSpannableWithFallback

/**
 * Implemented as a function type, so callers use it as mapper(state) or invoke(state).
 */
class LocationSearchMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val spanHelper: SpanHelper,
    private val errorDelegate: ErrorDelegate,
) : (LocationSearch.State) -> LocationSearchUiModel {
    init {
        // The lazy value is read at once, so the colour is resolved a single time when the mapper
        // is constructed.
        spanHelper.textColor = lazy {
            getResourceColor(R.color.linkColor, resourceProvider.application)
        }.value
    }
    override fun invoke(state: LocationSearch.State): LocationSearchUiModel {
        // Mode switch: "" shows recents, while any non-empty text such as "a" shows API results.
        val showRecents = state.searchRequest.isEmpty()
        val showSection: Boolean
        val sectionText: String
        val searchResultItems = ArrayList<LocSearchItem>()
        // Resolve location items
        if (showRecents) {
            showSection = true
            state.recentSearches.forEach { recentLocation ->
                val location = recentLocation.searchText
                // Exhaustive over the four SearchResult types, so adding a type makes this when
                // fail to compile until it is mapped.
                val locationType = when (recentLocation.type) {
                    SearchResult.Type.SHOP -> RecentLocSearchItem.LocationType.SHOP
                    SearchResult.Type.BARBER -> RecentLocSearchItem.LocationType.BARBER
                    SearchResult.Type.ADDRESS -> RecentLocSearchItem.LocationType.ADDRESS
                    SearchResult.Type.BRAND -> RecentLocSearchItem.LocationType.BRAND
                }
                // Recent rows carry cache info wrapping the stored entry, whereas result rows
                // carry ApiSearchResult; selection dispatches whichever one the row holds.
                val cacheInfo = CacheSearchInfo(recentLocation)
                searchResultItems.add(
                    RecentLocSearchItem(
                        location,
                        locationType,
                        cacheInfo,
                    )
                )
            }
        } else {
            // With showSection false, sectionText below is always the results string in this mode;
            // header visibility itself comes from showSectionTab.
            showSection = false
            // Results whose type is null are skipped by return@forEach and produce no row, which
            // can leave the list empty and trigger the empty message.
            state.results.forEach { searchResult ->
                val searchResultItem = when (searchResult.type ?: return@forEach) {
                    SearchResult.Type.SHOP -> {
                        require(searchResult.type == SearchResult.Type.SHOP)
                        // Shop row: primary text is the highlighted match, falling back to the
                        // shop name; the icon is the first photo's URL, or null when there are no
                        // photos.
                        TextAndIconLocSearchItem(
                            primaryText = searchResult.toSpannableWithFallback(
                                spanHelper,
                                fallback = searchResult.sourceShop?.name
                            ),
                            secondaryText = searchResult.toSpannable(spanHelper),
                            icon = searchResult.sourceShop?.photos?.firstOrNull()?.displayUrl,
                            searchInfo = ApiSearchResult(searchResult)
                        )
                    }
                    SearchResult.Type.BARBER -> {
                        require(searchResult.type == SearchResult.Type.BARBER)
                        // Barber row: the secondary text is the barber's first shop name without
                        // highlighting.
                        TextAndIconLocSearchItem(
                            primaryText = searchResult.toSpannableWithFallback(
                                spanHelper,
                                fallback = searchResult.sourceBarber?.name
                            ),
                            secondaryText = searchResult.sourceBarber?.shops?.firstOrNull()?.name?.toSpannable(),
                            icon = searchResult.sourceBarber?.photos?.firstOrNull()?.displayUrl,
                            searchInfo = ApiSearchResult(searchResult)
                        )
                    }
                    SearchResult.Type.BRAND -> {
                        require(searchResult.type == SearchResult.Type.BRAND)
                        // Brand row: the subtitle is a plural string of the brand's shop count,
                        // which defaults to 1 when the brand or its shop list is null; for
                        // example, 3 shops passes 3 both as the quantity and as the format
                        // argument.
                        TextAndIconLocSearchItem(
                            primaryText = searchResult.toSpannableWithFallback(
                                spanHelper,
                                fallback = searchResult.sourceBrand?.name
                            ),
                            secondaryText = resourceProvider.application.resources.getQuantityString(
                                R.plurals.location_search_results_brand_locations,
                                searchResult.sourceBrand?.shops?.size ?: 1,
                                searchResult.sourceBrand?.shops?.size ?: 1
                            ).toSpannable(),
                            icon = null,
                            searchInfo = ApiSearchResult(searchResult)
                        )
                    }
                    SearchResult.Type.ADDRESS -> {
                        require(searchResult.type == SearchResult.Type.ADDRESS)
                        // Address row: text only, with no icon.
                        TextLocSearchItem(
                            text = searchResult.toSpannable(spanHelper),
                            searchInfo = ApiSearchResult(searchResult)
                        )
                    }
                }
                searchResultItems.add(searchResultItem)
            }
        }
        // Resolve error text
        val errorThrowable = state.errorThrowable
        // A throwable takes precedence; otherwise the empty message appears only for a non-empty
        // request with no rows after loading finished, e.g. "xyz" returning nothing; while
        // loading, no error is shown.
        val errorText = if (errorThrowable != null) {
            errorDelegate.map(errorThrowable)
        } else if (searchResultItems.isEmpty() &&
            state.searchRequest.isNotEmpty() &&
            !state.loading
        ) {
            Text.ResText(R.string.location_search_empty)
        } else null
        // Resolve Section text
        sectionText = if (showSection && searchResultItems.any { it is RecentLocSearchItem }) {
            resourceProvider.application.getString(R.string.location_search_section_recent)
        } else {
            resourceProvider.application.getString(R.string.location_search_section_result)
        }
        // Any error text hides every suggestion, even when rows were built.
        val suggestions = if (errorText == null) searchResultItems else emptyList()
        // The header is hidden only when there are no rows and no error, e.g. recents mode with no
        // stored searches.
        val showSectionTab = searchResultItems.isNotEmpty() || errorText != null
        val uiModel = LocationSearchUiModel(
            suggestions,
            errorText,
            sectionText,
            showSectionTab,
            state.loading,
        )
        return uiModel
    }
}
