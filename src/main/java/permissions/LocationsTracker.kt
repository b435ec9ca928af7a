package permissions

import com.badoo.ribs.android.permissionrequester.PermissionRequester
import javax.inject.Inject

/**
 * Asks the host, when called, whether the given permissions are held; those that are not are requested from the
 * user (the answer reaches the permissions request's presenter under request code 1).
 */
class LocationsTracker @Inject constructor(private val permissionRequester: PermissionRequester) {

    fun requestPermissions(client: Any, permissions: Array<String>): Result {
        val notGranted = permissionRequester.checkPermissions(client, permissions).notGranted
        if (notGranted.isNotEmpty()) permissionRequester.requestPermissions(client, 1, notGranted.toTypedArray())
        return Result(notGranted.isEmpty())
    }

    class Result(val granted: Boolean)
}
