/*
 * Gives the location filter as a Single and saves a new one.
 */
package app.search.cache;

import com.privovik.squire.data.repositories.cache.locations.LocationFilter;

import io.reactivex.Single;

/**
 * Store for location filter.
 */
public interface LocationFilterStore {

  Single<LocationFilter> observeLocationFilter();

  void saveLocationFilter(LocationFilter locationFilter);
}
