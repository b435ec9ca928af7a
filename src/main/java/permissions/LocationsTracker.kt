package permissions

import com.badoo.ribs.android.permissionrequester.PermissionRequester
import javax.inject.Inject

/**
 * Asks the host, when called, whether the given permissions are held. It asks the user for none: a missing one opens
 * the permissions request, whose Allow asks for it (PermissionsPresenter, under request code 1).
 */
class LocationsTracker @Inject constructor(private val permissionRequester: PermissionRequester) {

    fun requestPermissions(client: Any, permissions: Array<String>): Result {
        val notGranted = permissionRequester.checkPermissions(client, permissions).notGranted
        return Result(notGranted.isEmpty())
    }

    class Result(val granted: Boolean)
}
