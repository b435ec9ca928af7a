// Stand-in for Badoo RIBs' com.badoo.ribs.android.permissionrequester.PermissionRequester (the host activity checks permissions for a client), written from the app's callers.
package com.badoo.ribs.android.permissionrequester

interface PermissionRequester {

    /** Sorts the permissions into those the host holds and those it does not. */
    fun checkPermissions(client: Any, permissions: Array<String>): CheckPermissionsResult

    /** Asks the user for [permissions]; the answer comes back through [observeResults] under [requestCode]. */
    fun requestPermissions(client: Any, requestCode: Int, permissions: Array<String>) = Unit

    /** The results of the requests that [client] made; none unless the host hands results on. */
    fun observeResults(client: Any): io.reactivex.ObservableSource<PermissionEvent> = io.reactivex.Observable.never()

    class CheckPermissionsResult(
        val granted: List<String>,
        val notGranted: List<String>,
        val shouldShowRationale: List<String>
    )

    /** What a permission request came to, under the client's own request code. */
    sealed class PermissionEvent {
        abstract val requestCode: Int

        class Cancelled(override val requestCode: Int) : PermissionEvent()

        class Result(override val requestCode: Int, val granted: List<String>, val denied: List<String>) : PermissionEvent()
    }
}
