/*
 * Shows the two account-removal choices, disable and delete, as cards, and turns taps on them and
 * on the close button into messages for the view model. Each rendered state is compared with the
 * last selection, so the cards animate only when it changes. The chosen card is marked selected
 * and its icon grows in while the other shrinks out, and when the grow ends the matching
 * DeleteAction or DisableAction runs with this fragment. The close handler is shared by the close
 * button and the scope initializer.
 */
package app.deletion.typeselection

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import android.view.View
import android.widget.ImageView
import androidx.activity.s_2
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelectionViewModel
import com.google.android.material.card.MaterialCardView
import databinding.FragmentAccountDeletionTypeSelectionBinding
import delegates.ButtonLoadingState
import app.actions.RemovalAction as AccountDeletionType
import com.privovik.common.presentation.fragments.delegates.buttonOrLoading
import app.viewbinding.viewBinding
import ui.insets.applyDefaultInsets
import toothpick.config.Module
import app.fragments.TransitionAnim
import app.viewmodel.ScopedViewModelFactory

class AccountDeletionTypeSelectionFragment :
    EffektFragment<AccountDeletionTypeSelection.State, AccountDeletionTypeSelection.Msg, AccountDeletionTypeSelection.Deps>(
        R.layout.fragment_account_deletion_type_selection
    ) {

    /**
     * Bound from requireView(), so it can only be used once the view exists, from onViewCreated
     * on.
     */
    private val binding by viewBinding { FragmentAccountDeletionTypeSelectionBinding.bind(requireView()) }

    /**
     * Lazy without locking, so first access must come from a single thread; the factory is built
     * from this fragment's scope.
     */
    private val viewModelDelegate by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ScopedViewModelFactory(scope, this)).get(AccountDeletionTypeSelectionViewModel::class.java)
    }
    /**
     * One lambda serves both the close button and scopeInitializer, so both dispatch the same
     * CloseClicked message.
     */
    private val onCloseAction: () -> Unit = {
        dispatch(AccountDeletionTypeSelection.Msg.CloseClicked)
    }

    /**
     * Switches between the header loader and the close button; onViewCreated puts it in its normal
     * state first.
     */
    private val buttonOrLoadingDelegate by buttonOrLoading(
        { binding.headerLoader },
        { binding.close }
    )

    // Last rendered selection, so the cards only animate when it changes
    private var lastTypeSelected: AccountDeletionType? by s_2.r0(this, null, { null }, 3)

    override val presenter: AccountDeletionTypeSelectionViewModel
        get() = viewModelDelegate

    override val defaultConfig: TransitionAnim? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { onCloseAction() }
        buttonOrLoadingDelegate.setState(ButtonLoadingState.NORMAL)
        binding.disableContainer.setOnClickListener {
            dispatch(AccountDeletionTypeSelection.Msg.SelectDisable)
        }
        binding.deleteContainer.setOnClickListener {
            dispatch(AccountDeletionTypeSelection.Msg.SelectDelete)
        }
    }

    override fun applyViewStyles() {
        binding.nestedScrollView.applyDefaultInsets()
    }

    override fun render(newState: AccountDeletionTypeSelection.State) {
        // Repeated renders with the same selection do nothing, e.g. two states both holding Delete
        // animate only once.
        if (lastTypeSelected != newState.typeSelected) {
            lastTypeSelected = newState.typeSelected
            when (newState.typeSelected) {
                AccountDeletionType.Delete -> {
                    // Once the icon appears the choice is confirmed.
                    animateSelected(binding.deleteContainer, binding.deleteSelectedIcon) {
                        // Runs only after the selected icon's 400 ms grow animation has ended, not
                        // when the state arrives.
                        DeleteAction(this).invoke()
                    }
                    animateDeselected(binding.disableContainer, binding.disableSelectedIcon)
                }

                AccountDeletionType.Disable -> {
                    animateSelected(binding.disableContainer, binding.disableSelectedIcon) {
                        DisableAction(this).invoke()
                    }
                    animateDeselected(binding.deleteContainer, binding.deleteSelectedIcon)
                }

                // No choice made: both cards are cleared and both icons shrink away.
                null -> {
                    animateDeselected(binding.disableContainer, binding.disableSelectedIcon)
                    animateDeselected(binding.deleteContainer, binding.deleteSelectedIcon)
                }
            }
        }
    }

    /**
     * The card is marked selected at once, while the icon takes 400 ms to reach full opacity and
     * size; onAnimationEnd runs from the animator's end action.
     */
    private fun animateSelected(
        container: MaterialCardView,
        selectedIcon: ImageView,
        onAnimationEnd: () -> Unit,
    ) {
        container.isSelected = true

        selectedIcon
            .animate()
            .setDuration(400)
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .withEndAction {
                onAnimationEnd()
            }
    }

    /**
     * Half as long as the select animation: the icon fades and scales to zero, with no end
     * callback.
     */
    private fun animateDeselected(
        container: MaterialCardView,
        selectedIcon: ImageView,
    ) {
        container.isSelected = false

        selectedIcon
            .animate()
            .setDuration(200)
            .alpha(0f)
            .scaleX(0f)
            .scaleY(0f)
    }

    /**
     * Appends this fragment's module to an empty array, so the scope gets exactly one module.
     */
    override val scopeModules: Array<Module> get() {
        return arrayOf<Module>() + AccountDeletionTypeSelectionModule(this)
    }

    /**
     * Running the initializer is the same as tapping close: it dispatches CloseClicked.
     */
    override val scopeInitializer: (() -> Unit)? get() {
        return onCloseAction
    }

    companion object
}
