package com.privovik.squire.data.network.requests

/**
 * The push token of this device.
 */
data class SetDeviceTokenRequest(val token: String)
