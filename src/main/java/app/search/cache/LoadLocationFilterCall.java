/*
 * Opens the default Realm, reads the first stored RealmLocationFilter and maps a detached copy of
 * it. When nothing is stored, it falls back to a new LocationFilter. The Realm is closed on both
 * the normal and the failing path.
 */
package app.search.cache;

import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.data.repositories.cache.locations.LocationFilterMappingKt;
import com.privovik.squire.data.repositories.cache.locations.RealmLocationFilter;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.concurrent.Callable;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/** Reads the stored location filter as a detached copy, or a default filter when none is stored. */
public final class LoadLocationFilterCall implements Callable<LocationFilter> {
  @Override
  public final LocationFilter call() {
    Realm realm = Realm.getDefaultInstance();
    LocationFilter filter;
    try {
      RealmLocationFilter stored = realm.where(RealmLocationFilter.class).findFirst();
      if (stored != null) {
        // The copy stays usable after the Realm is closed below, unlike the managed object.
        RealmModel copy = realm.copyFromRealm(stored);
        Intrinsics.checkNotNullExpressionValue(copy, "realm.copyFromRealm(it)");
        filter = LocationFilterMappingKt.toLocationFilter((RealmLocationFilter) copy);
      } else {
        filter = new LocationFilter();
      }
    } catch (Throwable e) {
      // On failure, closeFinally closes the Realm and adds any close error to e as suppressed, and
      // then e is rethrown.
      try {
        throw e;
      } finally {
        CloseableKt.closeFinally(realm, e);
      }
    }
    CloseableKt.closeFinally(realm, null);
    return filter;
  }
}
