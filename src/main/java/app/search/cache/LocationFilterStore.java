package app.search.cache;

import com.privovik.squire.data.repositories.cache.locations.LocationFilter;

import dx.p_2;

/**
 * Store for location filter.
 */
public interface LocationFilterStore {

  /**
   * Stream of the stored location filter, paired with saveLocationFilter below.
   */
  p_2<LocationFilter> observeLocationFilter();

  void saveLocationFilter(LocationFilter locationFilter);
}
