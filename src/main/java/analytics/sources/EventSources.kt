/*
 * Resolves one raw source string into the matching source enum for each event family: general
 * events, trackers, campaigns, providers, SDK, pixels and beacons. Each property is parsed on its
 * own, so a string valid for one family can still be unknown to another. An unknown value becomes
 * null instead of an exception, and the error is logged.
 */
package analytics.sources

import events.CampaignEvent
import events.Event
import events.ProviderEvent
import events.SdkEvent
import events.TrackerEvent
import logging.Loggy
import tracking.BeaconEvent
import tracking.PixelEvent
import java.util.Locale

class EventSources(source: String) {

    /**
     * Lazy, so parsing and any error log happen only on first read; the result, including null, is
     * cached, so each property logs at most once per instance.
     */
    val eventSource: Event.Source? by lazy {
        try {
            Event.Source.fromValue(source)
        } catch (e: NoSuchElementException) {
            // Locale.US keeps the message format the same whatever the device locale; the caught
            // NoSuchElementException is attached as the cause.
            Loggy.logger.error(String.format(Locale.US, "You are using an unknown source %s for your events", source), e)
            null
        }
    }

    /**
     * Same parse-or-null pattern as above; reading only the properties a caller needs avoids error
     * logs for families that never use this source.
     */
    val tracker: TrackerEvent.Source? by lazy {
        try {
            TrackerEvent.Source.fromValue(source)
        } catch (e: NoSuchElementException) {
            Loggy.logger.error(String.format(Locale.US, "You are using an unknown source %s for your events", source), e)
            null
        }
    }

    val campaign: CampaignEvent.Source? by lazy {
        try {
            CampaignEvent.Source.fromValue(source)
        } catch (e: NoSuchElementException) {
            Loggy.logger.error(String.format(Locale.US, "You are using an unknown source %s for your events", source), e)
            null
        }
    }

    val provider: ProviderEvent.Source? by lazy {
        try {
            ProviderEvent.Source.fromValue(source)
        } catch (e: NoSuchElementException) {
            Loggy.logger.error(String.format(Locale.US, "You are using an unknown source %s for your events", source), e)
            null
        }
    }

    val sdk: SdkEvent.Source? by lazy {
        try {
            SdkEvent.Source.fromValue(source)
        } catch (e: NoSuchElementException) {
            Loggy.logger.error(String.format(Locale.US, "You are using an unknown source %s for your events", source), e)
            null
        }
    }

    val pixel: PixelEvent.Source? by lazy {
        try {
            PixelEvent.Source.fromValue(source)
        } catch (e: NoSuchElementException) {
            Loggy.logger.error(String.format(Locale.US, "You are using an unknown source %s for your events", source), e)
            null
        }
    }

    val beacon: BeaconEvent.Source? by lazy {
        try {
            BeaconEvent.Source.fromValue(source)
        } catch (e: NoSuchElementException) {
            Loggy.logger.error(String.format(Locale.US, "You are using an unknown source %s for your events", source), e)
            null
        }
    }

    companion object
}
