/*
 * Realm row storing one recent search, without a primary key; every field is nullable.
 */
package com.privovik.squire.data.repositories.cache.locations

import io.realm.RealmObject

open class RealmRecentSearch : RealmObject() {

  var sourceObjectId: String? = null
  var shopId: String? = null
  var searchText: String? = null
  var timestamp: Long? = null
  var type: String? = null
}
