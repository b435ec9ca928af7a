/*
 * Models rows in a location search list as three display variants. Each row carries a SearchInfo
 * that points either to a cached recent search or to an API search result, and the row's id is
 * taken from whichever one it holds.
 */
package app.search.locations

import android.text.Spanned
import com.privovik.squire.data.network.responses.SearchResult
import com.privovik.squire.data.repositories.cache.locations.RecentSearch
import recycler.adapter.ChooseBarberCellItemBase

sealed class LocSearchItem(open val searchInfo: SearchInfo) : ChooseBarberCellItemBase() {

    data class RecentLocSearchItem(
        @JvmField val text: String, @JvmField val type: LocationType,
        override val searchInfo: SearchInfo
    ) : LocSearchItem(searchInfo) {
        enum class LocationType{
            ADDRESS, BARBER, SHOP,BRAND
        }

    }

    data class TextLocSearchItem(
        @JvmField val text: Spanned,
        override val searchInfo: SearchInfo
    ) : LocSearchItem(searchInfo)

    data class TextAndIconLocSearchItem(
        @JvmField val primaryText: Spanned,
        @JvmField val secondaryText: Spanned?,
        @JvmField val icon: String?,
        override val searchInfo: SearchInfo
    ) : LocSearchItem(searchInfo)

    /**
     * Records where a row came from, and the id getter branches on it.
     */
    sealed class SearchInfo {
        data class CacheSearchInfo(val cache: RecentSearch): SearchInfo()
        data class ApiSearchResult(val searchResult: SearchResult): SearchInfo()
    }

    /**
     * Uses the result's id for API rows and the cached entry's sourceObjectId for recent searches,
     * so both kinds get an id with no extra field.
     */
    override val id: String get() = when(searchInfo){
        is SearchInfo.ApiSearchResult ->  (searchInfo as SearchInfo.ApiSearchResult).searchResult.id
        is SearchInfo.CacheSearchInfo -> (searchInfo as SearchInfo.CacheSearchInfo).cache.sourceObjectId
    }
        
}
