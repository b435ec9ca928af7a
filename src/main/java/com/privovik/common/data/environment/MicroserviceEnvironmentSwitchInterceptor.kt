package com.privovik.common.data.environment

import config.environments.EnvironmentConfig
import java.io.IOException
import javax.inject.Inject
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

        val urlBuilder = chain.request().url.newBuilder()
            .host(microserviceEnvironment.host)

        val requestBuilder = chain.request().newBuilder().url(urlBuilder.build())
        return chain.proceed(requestBuilder.build())
    }
}
