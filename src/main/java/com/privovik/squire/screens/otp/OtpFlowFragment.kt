/*
 * Hosts the OTP flow in a bottom sheet, with a flow navigator placing child screens into the
 * container view. The view model comes from a scoped factory tied to this fragment's scope. That
 * scope's modules join the fragment module with the navigator's bindings. Each render copies the
 * state's hideable flag onto the sheet behavior.
 */
package com.privovik.squire.screens.otp

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.squire.screens.otp.data.OtpFlowArgs
import ui.flow.FlowNavigator
import flow.FlowNavigatorHelper
import fragment.FragmentCommandAdapter
import otpflow.DismissOnClose
import otpflow.FragmentScopeModule
import app.scrim.ScrimInfo
import toothpick.config.Module
import app.viewmodel.ScopedViewModelFactory

class OtpFlowFragment : BottomSheetFragment<OtpFlow.State, OtpFlow.Msg, OtpFlow.Deps>(layoutRes = R.layout.fragment_otp_flow) {


    /**
     * Created on first access without synchronization. ViewModelProvider keeps returning the same
     * instance for as long as this fragment's ViewModelStore lives.
     */
    override val presenter: OtpFlowViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ScopedViewModelFactory(scope, this)).get(OtpFlowViewModel::class.java)
    }

    internal val otpFlowArgs: OtpFlowArgs by FragmentArgumentDelegate()

    private val flowNavigator: FlowNavigator? by FlowNavigatorHelper.create(this, {
        FragmentCommandAdapter(
            fragment = this,
            containerId = com.privovik.entities.R.id.container
        )
    }, null)

    override fun setupBehavior(
        behavior: SquireBottomSheetBehavior<FrameLayout>,
        container: ViewGroup
    ) {
        super.setupBehavior(behavior, container)
        behavior.setScrimInfo(ScrimInfo.createDefault(requireContext()))
    }

    /**
     * Evaluated on every read; the !! throws if the navigator helper has produced no navigator.
     */
    override val scopeModules: Array<Module>
        get() = emptyArray<Module>() + FragmentScopeModule(this) + flowNavigator!!.createModule()

    override fun render(state: OtpFlow.State) {
        // The !! throws if render runs before the sheet behavior exists.
        bottomSheetBehavior!!.isHideable = state.isHideable

        // This installs the dismiss handler and closes the sheet (setOnDismiss hides it). A false value
        // leaves any handler set earlier in place.
        if (state.closeScreen) {
            setOnDismiss(DismissOnClose(this))
        }
    }

    override fun applyViewStyles() {
    }

    companion object
}
