/*
 * The home screen's title and shops, either of which may be null.
 */
package com.privovik.squire.data.features.shops

data class HomeShops(val title: String?, val shops: List<Shop>?)
