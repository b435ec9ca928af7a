package com.privovik.common.network.interceptors.tools

import app.security.SaltProvider
import com.privovik.generator.NativeLib
import javax.inject.Inject

/**
 * Provides the salt used for request checksums, taken from the native library unless a salt provider is given.
 */
class CheckSumGenerator @Inject constructor() {
    var salt: ByteArray = ByteArray(0)

    val saltLazy: Lazy<ByteArray> = lazy {
        if (salt.isNotEmpty()) salt else {
            // The native library is not there on a plain JVM; the checksum then goes unsalted.
            runCatching { NativeLib().greeting.toByteArray() }.getOrDefault(ByteArray(0))
        }
    }

    constructor(saltProvider: SaltProvider) : this() {
        val saltString = saltProvider.greeting
        salt = saltString.toByteArray()
    }
}
