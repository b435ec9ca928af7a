// Stand-in for Badoo RIBs' com.badoo.ribs.android.permissionrequester.PermissionRequester (the host activity checks permissions for a client), written from the app's callers.
package com.badoo.ribs.android.permissionrequester

interface PermissionRequester {

    /** Sorts the permissions into those the host holds and those it does not. */
    fun checkPermissions(client: Any, permissions: Array<String>): CheckPermissionsResult

    class CheckPermissionsResult(
        val granted: List<String>,
        val notGranted: List<String>,
        val shouldShowRationale: List<String>
    )
}
