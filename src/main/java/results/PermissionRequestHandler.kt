package results

import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.badoo.ribs.android.permissionrequester.PermissionRequester
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.ObservableSource
import requestcodes.RequestCodeLauncher
import requestcodes.RequestCodeRegistry

/**
 * The host's permission requester: checks permissions against the activity and hands the results
 * of requests back to the client that asked.
 */
class PermissionRequestHandler(
    private val activity: AppCompatActivity,
    requestCodeRegistry: RequestCodeRegistry,
) : RequestCodeLauncher<Any>(requestCodeRegistry), PermissionRequester {

    private val results = PublishRelay.create<PermissionRequester.PermissionEvent>()

    override fun observeResults(client: Any): ObservableSource<PermissionRequester.PermissionEvent> = results

    override fun dispatch(requestCode: Int, event: Any) {
        super.dispatch(requestCode, event)
        if (event is PermissionRequester.PermissionEvent) results.accept(event)
    }

    override fun checkPermissions(client: Any, permissions: Array<String>): PermissionRequester.CheckPermissionsResult {
        val (granted, notGranted) = permissions.partition {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        val rationale = notGranted.filter { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        return PermissionRequester.CheckPermissionsResult(granted, notGranted, rationale)
    }
}
