/*
 * Builds an OkHttp client whose requests carry version and user-agent headers, tracing,
 * maintenance and checksum handling, logging, and timeouts taken from OkHttpClientTimeouts.
 * Interceptors added with addInterceptor run once per call, before any network interceptor.
 * Network interceptors run on each network request, in the order they are added.
 */
package com.privovik.squire.data.network.di.providers

import android.content.Context
import com.fullstory.instrumentation.InstrumentInjector
import com.privovik.SquireHobokenHair.R
import com.privovik.common.network.interceptors.CheckSumInterceptor
import com.privovik.common.network.interceptors.DebugApiDelayInterceptor
import com.privovik.common.network.interceptors.ErrorToastInterceptor
import com.privovik.common.network.interceptors.MaintenanceInterceptor
import app.auth.bridge.OkHttpClientTimeouts
import app.http.LoggingInterceptor
import app.http.UserAgentInterceptor
import app.http.VersionHeaderInterceptor
import httptracing.NetworkEventListener
import httptracing.TracingInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import logging.LogPrinter
import okhttp3.OkHttpClient

class UnauthorizedOkHttpClientProvider @Inject constructor(
  private val appContext: Context,
  private val checkSumInterceptor: CheckSumInterceptor,
  debugApiDelayInterceptor: DebugApiDelayInterceptor,
  errorToastInterceptor: ErrorToastInterceptor,
  private val maintenanceInterceptor: MaintenanceInterceptor,
  private val okHttpClientTimeouts: OkHttpClientTimeouts
) : Provider<OkHttpClient> {
  /**
   * Nothing is cached, so every call builds a separate client with its own connection pool and
   * dispatcher.
   */
  override fun get(): OkHttpClient {
    val userAgentName = "Branded ${appContext.getString(R.string.name)}"
    val builder = OkHttpClient.Builder()
    // This runs on the builder before the chain below, so anything it registers comes ahead of the
    // interceptors added there.
    InstrumentInjector.okhttp_addNetworkInterceptor(builder)
    // Logging is added as the last network interceptor, so it sits closest to the wire. It
    // therefore sees the request after the maintenance and checksum interceptors have acted, and
    // sees the raw response before they do.
    return builder
      .addNetworkInterceptor(maintenanceInterceptor)
      .addInterceptor(VersionHeaderInterceptor(" 2022-09-02"))
      .addInterceptor(UserAgentInterceptor(userAgentName, "3.4.1-ExampleSalon-"))
      .addInterceptor(TracingInterceptor())
      .addNetworkInterceptor(checkSumInterceptor)
      .eventListenerFactory(NetworkEventListener.Factory())
      .readTimeout(okHttpClientTimeouts.readTimeout.toMillis(), TimeUnit.MILLISECONDS)
      .writeTimeout(okHttpClientTimeouts.writeTimeout.toMillis(), TimeUnit.MILLISECONDS)
      .connectTimeout(okHttpClientTimeouts.connectTimeout.toMillis(), TimeUnit.MILLISECONDS)
      .addNetworkInterceptor(LoggingInterceptor(LogPrinter()))
      .build()
  }
}
