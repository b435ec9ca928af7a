/*
 * Implements the location-filter store over the default Realm. Saving converts the filter to its
 * Realm form and upserts it in one transaction, while loading is deferred into a Single that runs
 * LoadLocationFilterCall only when subscribed.
 */
package com.privovik.squire.data.repositories.cache.locations

import io.reactivex.Single
import io.realm.Realm
import javax.inject.Inject
import io.reactivex.Single.fromCallable as e
import app.search.cache.LoadLocationFilterCall
import app.search.cache.LocationFilterStore

class RealmLocationFilterCache @Inject constructor(): LocationFilterStore {

    override fun saveLocationFilter(locationFilter: LocationFilter) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm -> realm.insertOrUpdate(locationFilter.fromModel())  }
        }
    }

    override fun observeLocationFilter(): Single<LocationFilter> {
        return e(LoadLocationFilterCall())
    }
}
