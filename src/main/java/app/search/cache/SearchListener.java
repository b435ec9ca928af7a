package app.search.cache;

import com.privovik.squire.data.network.responses.SearchResult;
import com.privovik.squire.data.repositories.cache.locations.RecentSearch;

import io.reactivex.Single;

/** Search API */
public interface SearchListener {
    void onRecentSearchSelected(RecentSearch recentSearchLocation);

    void onSearchResultSelected(SearchResult baseSearchResult);

    void onClear();

    /**
     * The stored recent searches, newest first, read once; the other methods report selections and clearing.
     */
    Single searchQueries();
}
