/*
 * Drives a prompt for the one permission type taken from the build payload, and decides which
 * variant of the card to show. Parent input, view events and permission results all feed the
 * lambda consumers below, which either request the permission or rerun checkPermissions.
 * checkPermissions combines the requester's current answer with a SharedPreferences flag, keyed by
 * the permission string, that requestPermission sets before each request. From these it either
 * reports Granted to the parent or pushes an Allow or Go-to-settings view model into
 * viewModelSubject. onViewCreated shows the view, hands it the base model and re-checks on every
 * resume.
 */
package app.permissions

import android.content.SharedPreferences
import com.badoo.mvicore.android.lifecycle.createDestroy
import com.badoo.mvicore.android.lifecycle.startStop
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import com.privovik.SquireHobokenHair.R
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestBuilder

internal class PermissionsPresenter(
    buildParams: com.badoo.ribs.core.modality.BuildParams<PermissionsRequestBuilder.Params>,
    @JvmField val input: io.reactivex.ObservableSource<PermissionsInput>,
    private val output: io.reactivex.functions.Consumer<PermissionsOutput>,
    @JvmField val permissionRequester: com.badoo.ribs.android.permissionrequester.PermissionRequester,
    private val activityStarter: intents.IntentLauncher,
    private val sharedPreferences: SharedPreferences,
) : com.badoo.ribs.core.Interactor<PermissionsView>(buildParams, null) {

    /**
     * Set in onViewCreated and null before that, so Dismiss input and back presses do nothing to
     * the view until then.
     */
    var view : PermissionsView? = null
    private val permission = buildParams.payload.permissionType
    /**
     * Base view model for the payload's permission; the map holds only LOCATION and STORAGE, so
     * any other type gives null here and config!! throws NullPointerException once a model branch
     * is reached.
     */
    private val config = viewModelsByPermission[permission]

    @JvmField
    val viewModelSubject = com.jakewharton.rxrelay2.BehaviorRelay.create<PermissionsView.ViewModel>()

    val inputConsumer: (PermissionsInput) -> Unit = { input ->
        when (input) {
            PermissionsInput.Refresh -> checkPermissions()
            // Hides the card without telling the parent; only DismissClick reports Denied.
            PermissionsInput.Dismiss -> view?.hide()
        }
    }

    val viewEventConsumer: (PermissionsView.ViewEvent) -> Unit = { event ->
        when (event) {
            // Allow asks for the permission; the settings variant's button opens the app's settings.
            PermissionsView.ViewEvent.RetryClick -> requestPermission()
            PermissionsView.ViewEvent.OpenSettingsClick -> activityStarter.launch { app.callbacks.DeferredProviderFunction(0).create(it) as android.content.Intent }
            PermissionsView.ViewEvent.DismissClick -> output.accept(PermissionsOutput.Denied)
        }
    }

    /**
     * The result's content is not inspected; the permission state is simply read again through
     * checkPermissions.
     */
    val resultConsumer: (Any) -> Unit = { checkPermissions() }

    /** The consumers bound while the view is started: view events, permission results, parent input. */
    @JvmField val allowListener = io.reactivex.functions.Consumer<PermissionsView.ViewEvent> { viewEventConsumer(it) }
    @JvmField val denyListener = io.reactivex.functions.Consumer<Any> { resultConsumer(it) }
    @JvmField val settingsListener = io.reactivex.functions.Consumer<PermissionsInput> { inputConsumer(it) }

    /** Asks for the permission as this presenter, under request code 1, and stores that it was asked. */
    private fun requestPermission() {
        // The flag is written before the request so that a later check can tell a never-asked
        // permission from one that was asked and now has no rationale.
        sharedPreferences.edit().putBoolean(permission.permission, true).apply()
        permissionRequester.requestPermissions(this, 1, arrayOf(permission.permission))
    }

    /**
     * Branches are tried in order: granted wins; never asked, or asked with a rationale to show,
     * gives the Allow model; asked with no rationale gives the settings model. Example: with the
     * flag true, the permission absent from granted and absent from shouldShowRationale, the else
     * branch pushes permissionDenied = true.
     */
    fun checkPermissions() {
        val result = permissionRequester.checkPermissions(this, arrayOf(permission.permission))
        val permissionRequested = sharedPreferences.getBoolean(permission.permission,false)

        when {
            result.granted.contains(permission.permission) -> {
                output.accept(PermissionsOutput.Granted)
            }
            // Before the first request no rationale is reported either, so without this flag check
            // a fresh install would fall through to the settings case.
            !permissionRequested -> {
                viewModelSubject.accept(config!!.withPermissionDenied(false))
            }
            result.shouldShowRationale.contains(permission.permission) -> {
                viewModelSubject.accept(config!!.withPermissionDenied(false))
            }
            else -> {
                viewModelSubject.accept(config!!.withPermissionDenied(true))
            }
        }
    }

    override fun onViewCreated(
        owner: Lifecycle,
        dismissible: PermissionsView,
    ) {
        val view = dismissible as PermissionsView
        this.view = view
        view.show()
        // Re-checks the permission each time the view resumes
        owner.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(lifecycleOwner: LifecycleOwner) {
                checkPermissions()
            }
        })
        // The view first receives the base config, whose permissionDenied is false.
        view.accept(config)

        // Receives both the view and this presenter, and is tied to the owner's start and stop
        // through startStop.
        val action = PermissionsStartStopAction(view, this)
        owner.startStop(action)
    }

    /**
     * Always consumes the back press, hiding the card instead of letting the press propagate.
     */
    override fun handleBackPress() : Boolean {
        view?.hide()
        return true
    }
    override fun onAttach(owner: Lifecycle) { owner.createDestroy(PermissionsDestroyAction.INSTANCE) }

    companion object {
        /**
         * Each model starts with permissionDenied false, and checkPermissions changes only that
         * field through withPermissionDenied.
         */
        private val viewModelsByPermission = hashMapOf(
            PermissionType.LOCATION to PermissionsView.ViewModel(
                title = R.string.title_location,
                description = R.string.reasoning_locations,
                permissionRequest = R.string.denied_locations,
                icon = R.drawable.ic_location_big,
                permissionDenied = false

            ),
            PermissionType.STORAGE to PermissionsView.ViewModel(
                title = R.string.title_storage,
                description = R.string.reasoning_storage,
                permissionRequest = R.string.storage_settings_reasoning,
                icon = R.drawable.ic_storage_big,
                permissionDenied = false
            ),
        )
    }
}
