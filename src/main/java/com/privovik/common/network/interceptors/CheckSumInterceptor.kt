package com.privovik.common.network.interceptors

import com.privovik.common.network.interceptors.tools.CheckSumGenerator
import java.time.ZonedDateTime
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds Request-Time header which contains the current time in ISO-8601 format.
 * Additionally adds Request-Checksum header computed from selected headers, the request time and a salt.
 */
class CheckSumInterceptor @Inject constructor(
    private val checkSumGenerator: CheckSumGenerator) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestTime = ZonedDateTime.now().toString()

        val requestString = original.headers
            .filter { it.first in arrayOf("User-Agent", "Squire-Version") }
            .map { "${it.first.lowercase()}${it.second}" }
            .plus("request-time$requestTime")
            .sorted()
            .reduce { acc, entry -> "$acc$entry" }
        val data = requestString.plus(String(checkSumGenerator.saltLazy.value))

        // Adler-32 checksum of the salted request data, as an unsigned decimal
        var sumA = 1
        var sumB = 0
        for (char in data) {
            sumA = (char.code + sumA) % 65521
            sumB = (sumB + sumA) % 65521
        }
        val checksum = ((sumB shl 16) or sumA).toUInt().toString()

        val request = original.newBuilder()
        request.addHeader("Request-Time", requestTime)
        request.addHeader("Request-Checksum", checksum)

        return chain.proceed(request.build())
    }
}
