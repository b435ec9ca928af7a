package logging

import app.http.LoggingInterceptor
import timber.log.Timber

/**
 * Writes the HTTP log of the app's clients to Timber.
 */
class LogPrinter : LoggingInterceptor.Logger2 {
    override fun log(message: String) {
        Timber.tag("OkHttp").d(message)
    }
}
