/*
 * Base bottom sheet that asks for permissions one at a time, while subclasses give the layout and
 * draw each permission in onPermissionRequested. It turns lifecycle, clicks, dismissal and
 * launcher results into Permissions actions, and render reacts to each new State. The enter
 * transition waits until the first permission is drawn. When the permission changes, the sheet
 * first moves to DefaultItemPlacement and keeps the state in postponedState, and the appearance
 * observer then draws the next permission.
 */
package com.privovik.features.permissions

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.privovik.common.presentation.fragments.delegates.viewLifecycleVar
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.LayoutRes
import appearance.observeAppearance
import app.layout.measure.DefaultItemPlacement
import app.layout.measure.WrapContentHeightBottomSheetAppearance
import app.callbacks.Permission
import app.callbacks.PermissionState
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetDialogFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.utils.FragmentArgumentDelegate
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as RequestPermissionContract
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import app.viewmodel.ScopedViewModelFactory

abstract class PermissionsFragment(@LayoutRes layoutRes: Int) : BottomSheetDialogFragment<Permissions.State, Permissions.Action, Permissions.Deps>(layoutRes = layoutRes) {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fetcher in onAllowClicked throws
     * if it runs while there is no view.
     */
    @JvmField
    var permissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Lets render tell first show, switch and finish apart; it is cleared with the view, so a new
     * view counts as a first show.
     */
    private var currentPermission: Permission? = null

    var askedPermissions: Set<Permission> by FragmentArgumentDelegate()

    protected abstract fun onPermissionRequested(permission: Permission, state: PermissionState)

    override val presenter: PermissionsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ScopedViewModelFactory(scope, this)).get(PermissionsViewModel::class.java)
    }

    private val onReady = { dismiss() }

    override val scopeInitializer: () -> Unit
        get() = onReady

    /**
     * Binds askedPermissions as Set<Permission>, the type that Deps' requestedPermissions needs.
     */
    override val scopeModules: Array<Module>
        get() = arrayOf<Module>() + module {
            bind<Set<Permission>>().toInstance(askedPermissions)
        }

    override fun setupBehavior(behavior: SquireBottomSheetBehavior<FrameLayout>, container: ViewGroup) {
        super.setupBehavior(behavior, container)
        behavior.observeAppearance { appearance, dialogShown ->
            val postponed = postponedState

            // Acts only once the sheet reaches DefaultItemPlacement while the dialog is not shown:
            // a saved state draws the next permission, and no saved state dismisses.
            if (appearance is DefaultItemPlacement && !dialogShown) {
                postponed?.let {
                    // Render saves only states with a non-null currentPermission; a permission
                    // missing from permissionsToRequest would throw here.
                    val permission = it.currentPermission!!
                    val state = it.permissionsToRequest[it.currentPermission]!!
                    onPermissionRequested(permission, state)
                    // Returns the sheet to wrap-content height so it fits the content just drawn.
                    behavior.setAppearance(WrapContentHeightBottomSheetAppearance())
                } ?: run { dismiss() }
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Held back until render draws the first permission and calls
        // startPostponedEnterTransition.
        postponeEnterTransition()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        permissionLauncher = null
        currentPermission = null
    }

    override fun onStart() {
        super.onStart()
        // Dispatched on every start, not only the first.
        dispatch(Permissions.Action.Started)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any dismissal, the close button included, dispatches Retried.
        onDismiss = { dispatch(Permissions.Action.Retried) }

        // AndroidX requires this registration before the fragment is started, and onViewCreated
        // runs before onStart; the callback gets true when the permission was granted.
        permissionLauncher = registerForActivityResult(RequestPermissionContract())
        { result -> dispatch(Permissions.Action.PermissionResult(result)) }
    }

    /**
     * Asks for the current permission, or opens the settings for a denied one, through the
     * launcher registered in onViewCreated.
     */
    fun onAllowClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dispatch(Permissions.Action.OnActionClicked({ permissionLauncher!! }))
    }

    fun onCloseClicked() = dismiss()

    private var postponedState: Permissions.State? by viewLifecycleVar(this)

    override fun render(state: Permissions.State) {

        // First show: for example state CAMERA with nothing drawn yet, CAMERA is drawn at once and
        // the transition is released.
        if (currentPermission == null && state.currentPermission != null) {
            currentPermission = state.currentPermission
            val permissionState = state.permissionsToRequest[currentPermission]!!

            onPermissionRequested(currentPermission!!, permissionState)

            startPostponedEnterTransition()
            return
        }

        // Switch: for example CAMERA then LOCATION, the state is saved and drawing waits for the
        // sheet animation seen in setupBehavior.
        if (currentPermission != state.currentPermission && state.currentPermission != null) {
            currentPermission = state.currentPermission
            postponedState = state
            bottomSheetBehavior!!.setAppearance(DefaultItemPlacement.INSTANCE)
            return
        }

        // An empty map after something was shown means the flow is done; a repeat of the same
        // permission reaches here and does nothing.
        if (state.permissionsToRequest.isEmpty() && currentPermission != null) {
            dismiss()
            currentPermission = null
            return
        }
    }
}
