/*
 * Shows the account-deletion flow as a bottom sheet whose look follows AccountDeletionFlow.State.
 * The view model is built from the fragment's DI scope, and render applies each state it emits: it
 * toggles hideability, switches between a wrap-content sheet and an expanded sheet, and dismisses
 * the sheet once closeScreen is set. setupBehavior installs the scrim and the wrap-content look
 * before any render runs.
 */
package com.privovik.squire.screens.account.deletion

import android.view.ViewGroup
import android.widget.FrameLayout
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.presentation.fragments.flow.SquireNavigator
import flow.FlowNavigatorHelper.create as lifecycleVar
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.squire.utils.mvu.FlowNavigation
import app.viewmodel.ScopedViewModelFactory
import app.layout.measure.ExpandedBottomSheetAppearance
import app.layout.measure.WrapContentHeightBottomSheetAppearance
import app.navigation2.AppRouter
import app.scrim.ScrimInfo
import app.account.deletion.FinishFlowAction
import app.account.deletion.AccountDeletionModule
import toothpick.config.Module

class AccountDeletionFlowFragment : BottomSheetFragment<AccountDeletionFlow.State, AccountDeletionFlow.Output, AccountDeletionFlow.Deps>(layoutRes = R.layout.fragment_account_deletion_flow) {

    companion object {}

    /**
     * Reading this throws if flowNavigator is null; the navigator's module comes before
     * AccountDeletionModule in the array.
     */
    override val scopeModules: Array<Module>
        get() = arrayOf<Module>() + flowNavigator!!.createModule() + AccountDeletionModule(this)

    override fun render(state: AccountDeletionFlow.State) {
        // errorSheet is used only while hasTypeSelected is true; for example, false gives
        // defaultSheet, so the sheet shrinks back to its content height.
        with(bottomSheetBehavior!!) {
            setHideable(state.isHideable)
            setAppearance(
                takeIf { state.hasTypeSelected }
                    ?.let { errorSheet }
                ?: defaultSheet
            )
        }

        // When closeScreen is set, the sheet is dismissed and FinishFlowAction is stored as
        // onDismiss.
        if (state.closeScreen) {
            onDismiss = FinishFlowAction(this).also {
                dismiss()
            }
        }
    }

    // Nothing to set up in the view.
    fun initViews() {}

    private val flowNavigator: SquireNavigator? by lifecycleVar(this, { AccountDeletionFlowNavigator(this) }, null)

    /**
     * Expanded appearance whose top margin comes from DeletionBottomInsetCalculator; it is created
     * on first use and then reused by every render.
     */
    private val errorSheet by lazy {
        ExpandedBottomSheetAppearance(topMarginCalculator = DeletionBottomInsetCalculator(this))
    }

    private val defaultSheet by lazy {
        WrapContentHeightBottomSheetAppearance()
    }

    override fun setupBehavior(behavior: SquireBottomSheetBehavior<FrameLayout>, container: ViewGroup) {
        super.setupBehavior(behavior, container)

        behavior.setScrimInfo(ScrimInfo.createDefault(requireContext()))
        behavior.setAppearance(defaultSheet)
    }

    var parentRibScopeName: String by FragmentArgumentDelegate()

    // The parent RIB scope name wins when it was passed in.
    override val parentScopeName: String get() {
        // An empty string counts as not passed, so the inherited scope name is used.
        return parentRibScopeName.takeIf { it.isNotEmpty() }
            ?: super.parentScopeName
    }


    /**
     * Resolved from the scope under the FlowNavigation canonical-name qualifier.
     */
    override val router: AppRouter by lazy {
        scope.getInstance(
            AppRouter::class.java,
            FlowNavigation::class.java.canonicalName
        )
    }

    /**
     * Built through ScopedViewModelFactory from this fragment's scope; the lazy is not
     * synchronized.
     */
    override val presenter: AccountDeletionFlowViewModel by lazy(LazyThreadSafetyMode.NONE) {
        androidx.lifecycle.ViewModelProvider(
            this,
            ScopedViewModelFactory(scope, this)
        ).get(
            AccountDeletionFlowViewModel::class.java
        )
    }
}
