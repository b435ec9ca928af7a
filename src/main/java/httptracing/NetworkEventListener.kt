/*
 * Logs each call's duration in milliseconds at verbose level when it ends, or its exception when
 * it fails.
 */
package httptracing

import okhttp3.Call
import okhttp3.EventListener
import timber.log.Timber

/**
 * Logs how long each call took and whether it failed.
 */
class NetworkEventListener : EventListener() {
    /**
     * Per-call state; the Factory gives each call its own listener.
     */
    private var start = 0L

    override fun callStart(call: Call) {
        start = System.nanoTime()
    }

    override fun callEnd(call: Call) {
        // Nanoseconds divided by one million, so 2,500,000 ns logs as 2 ms.
        Timber.v("%s %s took %d ms", call.request().method, call.request().url, (System.nanoTime() - start) / 1_000_000)
    }

    override fun callFailed(call: Call, ioe: java.io.IOException) {
        // Failure logs carry no duration.
        Timber.v(ioe, "%s %s failed", call.request().method, call.request().url)
    }

    class Factory : EventListener.Factory {
        override fun create(call: Call): EventListener = NetworkEventListener()
    }
}
