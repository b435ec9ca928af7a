/*
 * Returns each response unchanged, and for status 400 or above posts an ErrorToastRunnable to the
 * main looper with this interceptor, the response and the body text.
 */
package com.privovik.common.network.interceptors

import android.app.Application
import android.os.Handler
import android.os.Looper
import app.http.ErrorToastRunnable
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Shows error message as toast on screen when error code indicates error.
 */
class ErrorToastInterceptor @Inject constructor(
    val context: Application) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val responseBody = response.body
        // peekBody reads a copy of up to 1 GiB, leaving the body for downstream readers.
        val body = if (responseBody != null) response.peekBody(1073741824L) else null

        if (response.code >= 400) {
            Handler(Looper.getMainLooper()).post(ErrorToastRunnable(this, response, body?.string()))
        }
        return response
    }
}
