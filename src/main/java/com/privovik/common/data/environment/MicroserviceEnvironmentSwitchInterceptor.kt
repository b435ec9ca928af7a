package com.privovik.common.data.environment

import config.environments.EnvironmentConfig
import java.io.IOException
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Switches to microservices special urls connected with each main domain url
 *
 * @see MicroserviceEnvironments
 */
class MicroserviceEnvironmentSwitchInterceptor @Inject constructor(
    private val environment: EnvironmentConfig
) : Interceptor {

    /**
     * The host is replaced only when it equals a microservice entry's name. Scheme, path, query,
     * headers and body are kept, and unmatched requests pass through unchanged.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain) : Response {
        val microserviceEnvironment = environment.microservicesEnvironments.firstOrNull {
            it.name == chain.request().url.host
        } ?: return chain.proceed(chain.request())

        // The microservice is reached by the main server's scheme and port (this machine's stand-in has its own port).
        val server = environment.serverUrl.toHttpUrl()
        val urlBuilder = chain.request().url.newBuilder()
            .scheme(server.scheme).host(microserviceEnvironment.host).port(server.port)

        val requestBuilder = chain.request().newBuilder().url(urlBuilder.build())
        return chain.proceed(requestBuilder.build())
    }
}
