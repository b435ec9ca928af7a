package httptracing

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks each call with a trace id header so one call can be followed through the logs.
 */
class TracingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(HEADER) != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(HEADER, java.util.UUID.randomUUID().toString()).build())
    }

    companion object {
        const val HEADER = "X-Trace-Id"
    }
}
