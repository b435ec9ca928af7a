package com.privovik.squire.data.repositories.cache.locations

import com.privovik.entities.Location
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stores data related to the location and its preferences currently in use
 */
open class RealmLocationFilter : RealmObject() {

  /**
   * Id to track always the same single and primary existing row on the database
   */
  @PrimaryKey var fakeID: Int = 1

  /**
   * It's the recent search related to the current filter reference, if any
   */
  var recentSearch: RealmRecentSearch? = null

  /**
   * Location pojo used as a filter
   */
  var location: Location? = null
}
