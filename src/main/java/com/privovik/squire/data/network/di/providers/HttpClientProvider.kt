/*
 * Assembles the shared OkHttp client: token authentication on 401 responses, header and
 * environment interceptors, tracing, checksum and logging, plus timeouts from the injected
 * configuration. Application interceptors (addInterceptor) run once per call in the order added.
 * They all run before the network interceptors (addNetworkInterceptor), which run in their own
 * added order for each request actually sent over the network.
 */
package com.privovik.squire.data.network.di.providers

import android.content.Context
import app.auth.bridge.OkHttpClientTimeouts
import com.privovik.SquireHobokenHair.R
import com.privovik.common.data.environment.MicroserviceEnvironmentSwitchInterceptor
import com.privovik.common.network.authenticator.TokenAuthenticator
import com.privovik.common.network.interceptors.AuthorizationInterceptor
import com.privovik.common.network.interceptors.CheckSumInterceptor
import com.privovik.common.network.interceptors.DebugApiDelayInterceptor
import com.privovik.common.network.interceptors.ErrorToastInterceptor
import com.privovik.common.network.interceptors.MaintenanceInterceptor
import com.privovik.common.network.interceptors.TokenRefreshInterceptor
import app.http.UserAgentInterceptor
import httptracing.NetworkEventListener
import httptracing.TracingInterceptor
import app.http.LoggingInterceptor
import app.http.VersionHeaderInterceptor
import javax.inject.Inject
import javax.inject.Provider
import logging.LogPrinter
import okhttp3.OkHttpClient

class HttpClientProvider @Inject constructor(
    private val appContext: Context,
    private val authorizationInterceptor: AuthorizationInterceptor,
    private val checkSumInterceptor: CheckSumInterceptor,
    debugApiDelayInterceptor: DebugApiDelayInterceptor,
    errorToastInterceptor: ErrorToastInterceptor,
    private val maintenanceInterceptor: MaintenanceInterceptor,
    private val microserviceEnvironmentSwitchInterceptor: MicroserviceEnvironmentSwitchInterceptor,
    private val okHttpClientTimeouts: OkHttpClientTimeouts,
    private val tokenAuthenticator: TokenAuthenticator,
    private val tokenRefreshInterceptor: TokenRefreshInterceptor
) : Provider<OkHttpClient> {

    override fun get(): OkHttpClient = OkHttpClient.Builder()
        .authenticator(tokenAuthenticator)
        .addInterceptor(VersionHeaderInterceptor(" 2022-09-02"))
        .apply {
            // The user agent label embeds the app name read from string resources, so it follows
            // that resource for the current locale.
            val brandedLabel = "Branded ${appContext.getString(R.string.name)}"
            addInterceptor(UserAgentInterceptor(brandedLabel, "3.4.1-ExampleBrand-"))
        }
        .addNetworkInterceptor(tokenRefreshInterceptor)
        .addNetworkInterceptor(authorizationInterceptor)
        .apply {
            addNetworkInterceptor(maintenanceInterceptor)
            addInterceptor(microserviceEnvironmentSwitchInterceptor)

            addInterceptor(TracingInterceptor())
        }
        .addNetworkInterceptor(checkSumInterceptor)
        .eventListenerFactory(NetworkEventListener.Factory())
        .apply {
            // Read, write and connect timeouts all come from the injected configuration instead of
            // OkHttp's defaults.
            val timeouts = okHttpClientTimeouts
            this.readTimeout(timeouts.readTimeout)
            this.writeTimeout(timeouts.writeTimeout)
            this.connectTimeout(timeouts.connectTimeout)
        }
        .apply {
            addNetworkInterceptor(LoggingInterceptor(LogPrinter()))
        }
        .build()
}
