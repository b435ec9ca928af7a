/*
 * Sets a User-Agent header on each request from a string built once at construction from the app
 * name and the version.
 */
package app.http

import kotlin.text.Regex
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(
    appName: String,
    version: String
) : Interceptor {
    val userAgent: String

    init {
        // Drops every character of the app name that is not in the allowed set.
        val sanitizedName = Regex("[^a-zA-Z0-9_ :;.,\\/?!(){}\\[\\]@<>=\\-+*#$&`|~\\^%]")
            .replace(appName, "")
        // For example, appName "Shop™ App" and version "2.1" give "Shop App on Android phone
        // v2.1"; the version is not filtered.
        userAgent = "$sanitizedName on Android phone v$version"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        requestBuilder.header("User-Agent", userAgent)
        return chain.proceed(requestBuilder.build())
    }

    companion object
}
