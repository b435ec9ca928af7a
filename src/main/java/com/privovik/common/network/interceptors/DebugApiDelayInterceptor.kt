package com.privovik.common.network.interceptors

import android.content.SharedPreferences
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * This interceptor adds a 3 seconds delay to API calls when the "debugApiDelay" preference is enabled.
 */
class DebugApiDelayInterceptor @Inject constructor(private val sharedPreferences: SharedPreferences) : Interceptor {

    /**
     * When the toggle is activated every OkHttp api call will be paused for 3 seconds
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        if (sharedPreferences.getBoolean("debugApiDelay", false)) {
            Thread.sleep(3000)
        }
        return chain.proceed(chain.request())
    }

    private companion object DebugApiCompanion {}
}
