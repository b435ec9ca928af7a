/*
 * Sorts an incoming URI into one DeepLink kind. Known appointment path segments are tried first,
 * and a match yields an appointment link with the last segment and the UTM query values. Failing
 * that, confirmation paths, short-link hosts and everything else are told apart in that order.
 */
package com.privovik.squire.utils

import android.net.Uri
import app.deeplink.DeepLink
import javax.inject.Inject

class DeepLinkHelper @Inject constructor() {
    fun parse(uri: Uri): DeepLink {
        var result: DeepLink.Appointment2? = null

        // List order decides the link type when several valid segments appear. For example,
        // /appointment-confirmed/view-reservation/AB12 gives type view-reservation and id AB12.
        for (pathSegment in validPathSegments) {
            if (pathSegment in uri.pathSegments) {
                result = DeepLink.Appointment2(
                    uri.lastPathSegment!!,
                    pathSegment,
                    uri.getQueryParameter("utm_source"),
                    uri.getQueryParameter("utm_campaign"),
                    uri.getQueryParameter("utm_content"),
                    uri.getQueryParameter("utm_medium")
                )
                break
            }
        }

        return result
            ?: when {
                // This checks the bracketed text of the whole segment list, so a segment that
                // merely contains appointment-confirmation also matches.
                uri.pathSegments.toString().contains("appointment-confirmation") -> {
                    val lastSegment = uri.lastPathSegment
                    // Only a six-character last segment is a code.
                    // /appointment-confirmation/ABC123 gives ReservationCode ABC123, while a bare
                    // /appointment-confirmation is malformed because its last segment has 24
                    // characters.
                    if (lastSegment != null && lastSegment.length == 6) {
                        DeepLink.ReservationCode(lastSegment)
                    } else {
                        // unexpected situation, where we haven't got valid code, but the url has appointment-confirmation
                        DeepLink.MalformedDeepLink(uri.toString())
                    }
                }

                // This is a substring test, so any host containing short.example matches. A URI
                // with no host falls through to unknown.
                uri.host?.contains("short.example") == true -> DeepLink.ShortLink(uri.toString())

                else -> DeepLink.UnknownDeepLink(uri.toString())
            }
    }

    private val validPathSegments = listOf(
        "view-reservation",
        "appointment-confirmed",
        "appointment-rescheduled",
        "appointment-cancelled",
        "appointment-reminder"
    )

    /** The web page a short link stands for, from the link's last path segment. */
    fun getWebPageUrl(path: String): String = "https://short.example/$path"
}
