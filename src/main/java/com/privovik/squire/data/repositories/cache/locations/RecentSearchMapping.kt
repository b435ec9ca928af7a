package com.privovik.squire.data.repositories.cache.locations

import com.privovik.squire.data.network.responses.SearchResult

/**
 * Recent searches to and from their Realm rows. (Moved out of com.google.gson.internal.j_2, where
 * they were merged with unrelated helpers.)
 */
object RecentSearchMapping {
        @JvmStatic
        fun toRealmRecentSearch(search: RecentSearch, epochMilli: Long): RealmRecentSearch {
            return RealmRecentSearch().also {
                it.searchText = search.searchText
                it.shopId = search.shopId
                it.sourceObjectId = search.sourceObjectId
                // The type is stored as text and read back with valueOf in toRecentSearch, so the
                // round trip holds only while toString returns the constant name.
                it.type = search.type.toString()
                it.timestamp = epochMilli
            }
        }

        @JvmStatic
        fun toRecentSearch(search: RealmRecentSearch): RecentSearch {
            // A null text, id or type throws NullPointerException. valueOf throws
            // IllegalArgumentException when the stored string matches no constant.
            return RecentSearch(
                searchText = search.searchText!!,
                shopId = search.shopId,
                sourceObjectId = search.sourceObjectId!!,
                type = SearchResult.Type.valueOf(search.type!!)
            )
        }
}
