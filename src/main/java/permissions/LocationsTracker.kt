package permissions

import com.badoo.ribs.android.permissionrequester.PermissionRequester
import javax.inject.Inject

/** Asks the host, when called, whether the given permissions are held. */
class LocationsTracker @Inject constructor(private val permissionRequester: PermissionRequester) {

    fun requestPermissions(client: Any, permissions: Array<String>): Result =
        Result(permissionRequester.checkPermissions(client, permissions).notGranted.isEmpty())

    class Result(val granted: Boolean)
}
