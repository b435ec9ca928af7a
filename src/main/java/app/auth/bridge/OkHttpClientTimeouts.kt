/*
 * Holds the read, write and connect timeouts for an HTTP client, defaulting to two minutes, zero
 * and twenty seconds.
 */
package app.auth.bridge

import java.time.Duration

data class OkHttpClientTimeouts(
    val readTimeout: Duration = Duration.ofMinutes(2),
    val writeTimeout: Duration = Duration.ofSeconds(0),
    val connectTimeout: Duration = Duration.ofSeconds(20)
)
