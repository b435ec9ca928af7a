/*
 * Shows one permission prompt at a time. On each requested permission it fills in the title, a
 * description picked by state, an icon and the button label. The continue and close buttons are
 * wired to the base fragment's handlers.
 */
package com.privovik.squire.screens.permissions

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import binding.FragmentPermissionsBinding
import app.callbacks.Permission
import app.callbacks.PermissionState
import com.privovik.SquireHobokenHair.R
import com.privovik.features.permissions.PermissionsFragment
import app.viewbinding.viewBinding

class FlagshipPermissionsFragment : PermissionsFragment(R.layout.fragment_permissions) {
    /**
     * Binds lazily to the base fragment's contentView; the !! throws if the binding is read before
     * that view exists.
     */
    private val binding by viewBinding { _: FlagshipPermissionsFragment ->
        FragmentPermissionsBinding.bind(contentView!!)
    }

    override fun onPermissionRequested(permission: Permission, state: PermissionState) {
        binding.apply {
            title.setText(permission.title.resolve(requireContext()))
            // The description is chosen by the state's position in PermissionState.
            descriptionView.setText(
                when (state.ordinal) {
                    0 -> permission.rationaleTitle.resolveString(requireContext())
                    1 -> permission.description.resolveString(requireContext())
                    2 -> permission.rationale.resolveString(requireContext())
                    // States at ordinal 3 and 4 clear the description; any higher ordinal throws,
                    // so a new enum state needs its own branch.
                    3, 4 -> null
                    else -> throw NoWhenBranchMatchedException()
                }
            )
            permissionIcon.setImageDrawable(
                if (state == PermissionState.DENIED) {
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_settings_big)
                } else {
                    permission.icon.resolve(requireContext())
                }
            )
            continueButton.setText(
                when (state) {
                    PermissionState.DENIED -> R.string.button_permissions_open_settings
                    else -> R.string.button_permissions_allow
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The clicked view is passed straight to the base onAllowClicked.
        binding.continueButton.setOnClickListener(::onAllowClicked)
        binding.closeButton.setOnClickListener { onCloseClicked() }
    }

    companion object
}
