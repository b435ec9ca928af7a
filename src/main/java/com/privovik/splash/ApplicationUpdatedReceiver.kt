/*
 * Listens for the broadcast sent when this app's own package is replaced, and then collapses the
 * SheetController resolved from the application-context Toothpick scope.
 */
package com.privovik.splash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.update.SheetController
import toothpick.ktp.KTP

class ApplicationUpdatedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action returns early, so the controller is touched only after a package
        // replacement.
        if (intent.action != Intent.ACTION_MY_PACKAGE_REPLACED) return

        val scope = KTP.openScope(context.applicationContext)
        val controller = scope.getInstance(SheetController::class.java)
        controller.collapse()
    }
}
