/*
 * Opens the default Realm and reads every RealmRecentSearch, largest timestamp first. It copies
 * each one out of the Realm and maps the copies with RecentSearchMapping.toRecentSearch, returning
 * a list in the same order. The Realm is closed on both paths, and when nothing is stored the
 * result is an empty list.
 */
package app.search.cache;

import com.privovik.squire.data.repositories.cache.locations.RealmRecentSearch;


import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/** Reads the recent searches sorted by "timestamp" and maps detached copies of them. */
public final class LoadRecentSearchesCall implements Callable {
  @Override
  public final Object call() {
    Realm realm = Realm.getDefaultInstance();
    ArrayList realmRecentSearches;
    try {
      RealmQuery query = realm.where(RealmRecentSearch.class);
      String[] fieldNames = {"timestamp"};
      Sort[] sortOrders = {Sort.DESCENDING};
      query.sort(fieldNames, sortOrders);
      RealmResults recents = query.findAll();
      // RealmResults is a collection, so collectionSizeOrDefault uses its size as the capacity; 10
      // applies only to non-collections.
      ArrayList<RealmRecentSearch> copiedResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recents, 10));
      Iterator iterator = recents.iterator();
      while (iterator.hasNext()) {
        RealmRecentSearch item = (RealmRecentSearch) iterator.next();
        // Copies are made while the Realm is open, so the mapping and the callers can use them
        // after it closes.
        copiedResults.add(realm.copyFromRealm(item));
      }
      realmRecentSearches = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(copiedResults, 10));
      for (RealmRecentSearch item : copiedResults) {
        Intrinsics.checkNotNullExpressionValue(item, "it");
        realmRecentSearches.add(com.privovik.squire.data.repositories.cache.locations.RecentSearchMapping.toRecentSearch(item));
      }
    } catch (Throwable e) {
      try {
        throw e;
      } finally {
        realm.close();
      }
    }
    realm.close();
    return realmRecentSearches;
  }
}
