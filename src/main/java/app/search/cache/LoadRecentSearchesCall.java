package app.search.cache;

import com.privovik.squire.data.repositories.cache.locations.RealmRecentSearch;

import app.compat.InteropUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/** Reads the recent searches sorted by "addedAtTs" and maps detached copies of them. */
public final class LoadRecentSearchesCall implements Callable {
  @Override
  public final Object call() {
    // The Realm opened here is closed on both paths: with the error on failure, and with null
    // after success.
    Realm realm = Realm.C();
    ArrayList realmRecentSearches;
    try {
      realm.b();
      RealmQuery query = new RealmQuery<>(realm, RealmRecentSearch.class);
      realm.b();
      String[] fieldNames = {"addedAtTs"};
      int[] sortOrders = {2};
      realm.b();
      // The sort must be applied to the query before the results are fetched on the next line.
      query.b.c(realm.D1.e, fieldNames, sortOrders);
      RealmResults recents = query.b();
      // Capacity is the size of the results, or 10 when the argument is not a Collection.
      ArrayList<RealmRecentSearch> copiedResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recents, 10));
      OsResults.a_2 iterator = recents.new c_2();
      while (iterator.hasNext()) {
        RealmRecentSearch item = (RealmRecentSearch) iterator.next();
        // Each row is copied out of Realm so the returned list stays valid after the Realm is
        // closed; no rows gives an empty list.
        Realm.o(item);
        HashMap map = new HashMap<>();
        realm.b();
        copiedResults.add((RealmRecentSearch) realm.q.i.d(item, map));
      }
      realmRecentSearches = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(copiedResults, 10));
      for (RealmRecentSearch item : copiedResults) {
        Intrinsics.checkNotNullExpressionValue(item, "it");
        realmRecentSearches.add(com.google.gson.internal.j_2.K(item));
      }
    } catch (Throwable e) {
      try {
        throw e;
      } finally {
        InteropUtils.closeFinally(realm, e);
      }
    }
    InteropUtils.closeFinally(realm, null);
    return realmRecentSearches;
  }
}
