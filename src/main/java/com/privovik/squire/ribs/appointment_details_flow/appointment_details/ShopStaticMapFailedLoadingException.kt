/*
 * Throwable naming the shop id and name when its static map fails to load; a null name prints as
 * "null".
 */
package com.privovik.squire.ribs.appointment_details_flow.appointment_details

class ShopStaticMapFailedLoadingException(shopId: String, shopName: String?) :
    Throwable("Could not load staticMap for shop '$shopName' with id '$shopId'")
