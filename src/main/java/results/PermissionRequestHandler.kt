package results

import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.badoo.ribs.android.permissionrequester.PermissionRequester
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.ObservableSource
import requestcodes.RequestCodeLauncher
import requestcodes.RequestCodeRegistry

/**
 * The host's permission requester: checks permissions against the activity, asks for them through
 * the host [fragment] (whose onRequestPermissionsResult dispatches here) and hands the results of
 * requests back to the client that asked.
 */
class PermissionRequestHandler(
    private val activity: AppCompatActivity,
    requestCodeRegistry: RequestCodeRegistry,
    private val fragment: Fragment? = null,
) : RequestCodeLauncher<Any>(requestCodeRegistry), PermissionRequester {

    private val results = PublishRelay.create<Pair<String, PermissionRequester.PermissionEvent>>()

    override fun observeResults(client: Any): ObservableSource<PermissionRequester.PermissionEvent> =
        results.filter { it.first == client.javaClass.name }.map { it.second }

    override fun dispatch(requestCode: Int, event: Any) {
        super.dispatch(requestCode, event)
        if (event is PermissionRequester.PermissionEvent) requestCodes.idOf(requestCode)?.let { results.accept(it to event) }
    }

    @Suppress("DEPRECATION")
    override fun requestPermissions(client: Any, requestCode: Int, permissions: Array<String>) {
        fragment?.requestPermissions(permissions, register(client.javaClass.name, client, requestCode))
    }

    override fun checkPermissions(client: Any, permissions: Array<String>): PermissionRequester.CheckPermissionsResult {
        val (granted, notGranted) = permissions.partition {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        val rationale = notGranted.filter { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        return PermissionRequester.CheckPermissionsResult(granted, notGranted, rationale)
    }
}
