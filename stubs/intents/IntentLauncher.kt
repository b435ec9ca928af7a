// Stand-in for Badoo RIBs' activity starter, under the package the app's imports name; written from the app's callers.
package intents

import app.permissions.IntentFactory

/**
 * Starts activities for the ribs from their host.
 */
interface IntentLauncher {
    /** Told of the result of an activity started for a result. */
    fun interface Callback : requestcodes.RequestCodeLauncher.Client

    fun launch(createIntent: IntentFactory)
}
