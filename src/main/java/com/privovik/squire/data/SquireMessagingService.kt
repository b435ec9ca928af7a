/*
 * Handles Firebase push traffic. New tokens go to both Intercom and the authorization feature.
 * Intercom pushes are handed to the Intercom client. Other pushes are handled only when a config
 * check passes and the data map is non-empty. They must carry a message, a numeric type, and at
 * least one of confirmationCode or appointmentId; MainActivity is then started with those values
 * as extras.
 */
package com.privovik.squire.data

import android.content.Intent
import app.compat.InteropUtils
import com.privovik.squire.android.main.MainActivity
import com.privovik.squire.data.auth.AuthorizationFeature
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.intercom.android.sdk.push.IntercomPushClient
import javax.inject.Inject
import logging.AppLogger
import remoteconfig.ConfigProvider
import toothpick.ktp.KTP

class SquireMessagingService : FirebaseMessagingService() {
    private val intercomPushClient: IntercomPushClient = IntercomPushClient()

    @Inject
    lateinit var authorizationFeature: AuthorizationFeature

    @Inject
    lateinit var configProvider: ConfigProvider

    override fun onCreate() {
        super.onCreate()
        // Injection happens here so the lateinit fields are set before any token or message
        // callback reads them.
        KTP.openScope(application).inject(this)
    }

    override fun onNewToken(token: String) {
        intercomPushClient.sendTokenToIntercom(application, token)
        authorizationFeature.accept(AuthorizationFeature.Action.UpdateFirebaseTokenAction(token))
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // The Intercom check runs first, so Intercom pushes never reach the config-gated branch.
        if (intercomPushClient.isIntercomPush(remoteMessage.data)) {
            intercomPushClient.handlePush(application, remoteMessage.data)
        } else if (InteropUtils.isConfigEnabled(2, configProvider)
            && !remoteMessage.data.isEmpty()
        ) {
            // A push without a message is dropped silently.
            val message = remoteMessage.data["message"] as String? ?: return
            val title = remoteMessage.data["title"] as String?
            val type: Int
            // The type must parse as an integer. "3" gives 3, while "abc" or a missing type drops
            // the push.
            try {
                val rawType = remoteMessage.data["type"] as String? ?: return
                type = Integer.parseInt(rawType)
            } catch (ex: Exception) {
                return
            }

            // If both identifiers are absent, the push is logged and ignored.
            if (remoteMessage.data["confirmationCode"] as String? == null
                && remoteMessage.data["appointmentId"] as String? == null
            ) {
                AppLogger.logger.log("Got a push that should not be handled, aborting: %s", remoteMessage.data)
                return
            }
            val intent = Intent(this, MainActivity::class.java).apply {
                // NEW_TASK is needed because the activity is started from a service context rather
                // than an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("message", message)
                // The title may be null; it is passed through as-is.
                putExtra("title", title)
                putExtra("type", type)
                putExtra(
                    "appointmentId",
                    remoteMessage.data["appointmentId"] as String?
                )
                putExtra(
                    "confirmationCode",
                    remoteMessage.data["confirmationCode"] as String?
                )
                putExtra("isNotification", true)
            }

            startActivity(intent)
        }
    }
}
