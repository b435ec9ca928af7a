/*
 * Body of updateCustomerName; either name may be null.
 */
package com.privovik.squire.data.network.requests

data class UpdateNameRequest(val firstName: String?, val lastName: String?)
