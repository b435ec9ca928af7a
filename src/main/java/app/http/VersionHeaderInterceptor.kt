/*
 * Adds a Squire-Version header with the given version to every request; header() replaces any
 * existing value of that name.
 */
package app.http

import okhttp3.Interceptor
import okhttp3.Response

class VersionHeaderInterceptor(
    val version: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        requestBuilder.header("Squire-Version", version)
        return chain.proceed(requestBuilder.build())
    }

    companion object
}
