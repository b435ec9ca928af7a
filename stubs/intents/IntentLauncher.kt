// Stand-in for Badoo RIBs' ActivityStarter (under the package the app's imports name), written from the app's callers.
package intents

import app.permissions.IntentFactory
import requestcodes.RequestCodeLauncher

/** Starts an activity from an intent that its factory makes from the host's context. */
interface IntentLauncher {
    fun launch(createIntent: IntentFactory)

    /** A client that gets the results of what it launched. */
    fun interface Callback : RequestCodeLauncher.Client
}
