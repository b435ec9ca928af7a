/*
 * Reads the Play install referrer once setup reports back through this listener. It records a
 * one-time install analytics event with any UTM parameters. It then turns the referrer into
 * exactly one NavigationTarget, emits that target on resultSubject, completes the subject and ends
 * the client connection. A SharedPreferences flag keeps the install event from being tracked again
 * after it has been sent once.
 */
package com.privovik.squire.data

import analytics.AnalyticsEvent
import analytics.AnalyticsService
import android.app.Application
import android.content.SharedPreferences
import android.net.Uri
import androidx.core.content.edit
import app.appointment.NavigationTarget
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.segment.analytics.Properties
import javax.inject.Inject
import logging.AppLogger
import reactive.EventSubject

class GooglePlayReferrerService @Inject constructor(
    context: Application,
    private val analyticsService: AnalyticsService,
    private val sharedPreferences: SharedPreferences
) : InstallReferrerStateListener {

    companion object {
        /**
         * For example, "utm_source=x&utm_content=abc" becomes "?utm_source=x&utm_content=abc" and
         * yields "abc" for "utm_content". An absent parameter yields null.
         */
        private fun extractQueryParameter(url: String, parameter: String): String? {
            // A bare query string gets a leading '?' so that Uri can parse it
            val newUrl = if (url.contains('?')) url else "?$url"
            return Uri.parse(newUrl).getQueryParameter(parameter)
        }
    }
    /**
     * Every branch of setup handling emits a single target here and then completes this subject.
     */
    val resultSubject: EventSubject<NavigationTarget> = EventSubject()

    val referrerClient: InstallReferrerClient = InstallReferrerClient.newBuilder(context).build()

    /**
     * An OK response delegates to replyWithReferrer, which does its own emit, completion and
     * disconnect.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        AppLogger.logger.log("Install referrer came with code: $responseCode")
        // Other response codes emit an error, complete the subject and close the connection.
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> replyWithReferrer()

            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                resultSubject.emit(
                    NavigationTarget.Error(
                        IllegalStateException("Service unavailable")
                    )
                )
                resultSubject.onComplete()
                referrerClient.endConnection()
            }
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                resultSubject.emit(
                    NavigationTarget.Error(
                        IllegalStateException("Feature not supported")
                    )
                )
                resultSubject.onComplete()
                referrerClient.endConnection()
            }
            else -> {
                resultSubject.emit(
                    NavigationTarget.Error(
                        IllegalStateException("Install referrer setup failed with code: $responseCode")
                    )
                )
                resultSubject.onComplete()
                referrerClient.endConnection()
            }
        }
    }

    /**
     * Disconnection emits nothing and leaves resultSubject untouched.
     */
    override fun onInstallReferrerServiceDisconnected() {
    }

    private fun replyWithReferrer() {
        val referrerResponse = referrerClient.installReferrer
        val referrer: String = referrerResponse.getInstallReferrer()
        AppLogger.logger.log("Install referrer is: $referrer")

        // The default of false means the first run after install tracks the event.
        val trackedInstallation =
            sharedPreferences.getBoolean("squireapp_install_tracked", false)
        val utmSource = extractQueryParameter(referrer, "utm_source")
        val utmCampaign = extractQueryParameter(referrer, "utm_campaign")
        val utmMedium = extractQueryParameter(referrer, "utm_medium")
        // Precedence below: a non-null utm_content always wins. For example,
        // "utm_source=google-play&utm_content=X1" gives WithReferrer("X1"). After that, a
        // google-play source means Empty, and anything else is an Error.
        val utmContent = extractQueryParameter(referrer, "utm_content")

        // Null UTM values are left out of the properties rather than sent as nulls.
        if (!trackedInstallation) {
            analyticsService.track(
                AnalyticsEvent("Squire App Install"),
                Properties().apply {
                    putReferrer(referrer)
                    utmSource?.let { putValue("utm_source", it) }
                    utmCampaign?.let { putValue("utm_campaign", it) }
                    utmMedium?.let { putValue("utm_medium", it) }
                    utmContent?.let { putValue("utm_content", it) }
                }
            )
            // The flag is written only after the track call, so a later call skips tracking.
            sharedPreferences.edit {
                putBoolean("squireapp_install_tracked", true)
            }
        }

        when {
            (utmContent != null) -> resultSubject.emit(NavigationTarget.WithReferrer(utmContent))
            (utmSource == "google-play") -> resultSubject.emit(NavigationTarget.Empty)
            (utmSource == "(not set)") -> {
                // getQueryParameter decodes "(not%20set)" to "(not set)", which is why utmSource
                // is compared with the decoded text. The raw referrer must match this exact
                // encoded string to count as Empty; any extra parameter turns it into an Error.
                if (referrer == "utm_source=(not%20set)&utm_medium=(not%20set)") {
                    resultSubject.emit(NavigationTarget.Empty)
                } else {
                    resultSubject.emit(
                        NavigationTarget.Error(
                            RuntimeException("Can't extract confirmation code from referrer url: $referrer")
                        )
                    )
                }
            }
            else -> resultSubject.emit(
                NavigationTarget.Error(
                    RuntimeException("Can't extract confirmation code from referrer url: $referrer")
                )
            )
        }

        // Runs after whichever target was emitted, so subscribers always see one value followed by
        // completion.
        resultSubject.onComplete()
        referrerClient.endConnection()
    }
}
