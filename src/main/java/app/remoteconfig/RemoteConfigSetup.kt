/*
 * Loads the Remote Config defaults and measures how long that takes, with a Firebase Performance
 * trace and a logged elapsed time in milliseconds.
 */
package app.remoteconfig

import android.os.SystemClock
import com.google.firebase.perf.FirebasePerformance
import logging.AppLogger
import remoteconfig.FirebaseRemoteConfigProvider

class RemoteConfigSetup(private val initializer: FirebaseRemoteConfigProvider) {

    suspend operator fun invoke() {
        val trace = FirebasePerformance.getInstance().newTrace("RemoteConfig_initialization").apply {
            start()
        }
        val start = SystemClock.elapsedRealtime()
        // If this await throws, the trace is never stopped and no time is logged. The
        // elapsedRealtime readings around it are monotonic, so clock changes cannot skew the
        // figure.
        FirebaseRemoteConfigProvider.await(initializer.remoteConfig.setDefaultsAsync(initializer.defaults))
        val end = SystemClock.elapsedRealtime()
        trace.stop()

        AppLogger.instance.tag("FirebaseRemoteConfig").info("initialization time: ${end - start}")
    }

}
