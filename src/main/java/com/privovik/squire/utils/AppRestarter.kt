/*
 * Restarts the app. The authorization feature is told to force a logout, then one second later the
 * launcher activity is started in a fresh task and the process ends.
 */
package com.privovik.squire.utils

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.privovik.squire.data.auth.AuthorizationFeature
import javax.inject.Inject

class AppRestarter @Inject constructor(
    private val context: Context,
    private val authFeature: AuthorizationFeature
) {
    fun restart() {
        authFeature.accept(AuthorizationFeature.Action.ForceLogoutAction)

        // Posting to the main looper means relaunch runs on the main thread one second later,
        // whatever thread called restart.
        Handler(Looper.getMainLooper()).postDelayed({ relaunch() }, RESTART_DELAY)
    }

    fun relaunch() {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (intent != null) {
            val mainIntent = Intent.makeRestartActivityTask(intent.component)
            context.startActivity(mainIntent)
        }

        // The process exits with status 0 even when no launch intent was found, so in that case
        // the app only closes.
        Runtime.getRuntime().exit(0)
    }

    companion object {
        private const val RESTART_DELAY = 1000L
    }
}
