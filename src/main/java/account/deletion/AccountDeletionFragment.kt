/*
 * Shows the screen that confirms a delete or disable action and passes user input to the
 * presenter. Clicks become ActionEvents sent through dispatch, and render redraws the title, the
 * top-right control, the list of reasons to keep the account and the two buttons from each State.
 * The view model comes from the activity through a scoped factory, and AccountDeletionArgsModule
 * adds this fragment to the scope's modules. Both bottom buttons work only while the top-right
 * action is Close, so a second tap can't be sent while the request is loading or after it
 * succeeds.
 */
package account.deletion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.privovik.common.presentation.fragments.delegates.buttonOrLoading
import app.viewbinding.viewBinding
import app.fragments.TransitionAnim
import app.viewmodel.ScopedViewModelFactory
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.common.presentation.fragments.delegates.FragmentButtonOrLoadingDelegate
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.squire.databinding.FragmentAccountDeletionActionBinding
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction
import com.privovik.squire.screens.account.deletion.action.AccountDeletionActionViewModel
import com.privovik.squire.screens.account.deletion.action.data.AccountDeletionActionArgs
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import toothpick.config.Module
import ui.insets.applyDefaultInsets
import ui.lists.attachGapItemDecoration
import util.setTextSafely as applyText

class AccountDeletionFragment : EffektFragment<AccountDeletionAction.State, AccountDeletionAction.ActionEvent, AccountDeletionAction.Deps>(R.layout.fragment_account_deletion_action) {
    /**
     * Binds to requireView(), so it can only be used from onViewCreated onward; earlier use
     * throws.
     */
    private val binding by viewBinding { FragmentAccountDeletionActionBinding.bind(requireView()) }
    var args by FragmentArgumentDelegate<AccountDeletionActionArgs>()
    // Held by the activity under this screen's scope name: the sign-out that Delete and Disable bring about replaces
    // the root and this sheet with it, and the action goes on (the home's reload, the alert over it) after the sheet.
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), ScopedViewModelFactory(scope, this)).get(scopeName, AccountDeletionActionViewModel::class.java)
    }
    /**
     * Sends Refresh when the scope starts, which gives the first state to render.
     */
    override val scopeInitializer: (() -> Unit)? = { dispatch(AccountDeletionAction.ActionEvent.Refresh) }
    /**
     * Switches the top-right slot between the header loader and the close button.
     */
    private val buttonOrLoadingDelegate by buttonOrLoading({ binding.headerLoader }, { binding.close })

    override val presenter get() = viewModel
    /**
     * Starts from an empty module array and adds only the args module, built from this fragment.
     */
    override val scopeModules get() = arrayOf<Module>() + AccountDeletionArgsModule(this)
    override val defaultConfig: TransitionAnim? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Postpones the enter transition before the base class builds the view; this class does
        // not resume it.
        this.postponeEnterTransition()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener {
            // The close button sends Retry, not a close event.
            dispatch(AccountDeletionAction.ActionEvent.Retry)
        }

        binding.recyclerView.apply {
            // One adapter delegate draws every AccountDeletionKeepReasonItem; no other item type
            // is added.
            addDelegates(adapterDelegateViewBinding<AccountDeletionKeepReasonItem, _, _>(
                ImageGapAdapterDelegate, KeepReasonItemCheck, block = AccountDeletionKeepReasonDelegate,
            ))
            // With no animator, rows change at once when render submits a new list.
            itemAnimator = null
            attachGapItemDecoration(this@AccountDeletionFragment, this)
        }

        binding.buttonAction.setOnClickListener {
            // The main action button sends Dismiss.
            dispatch(AccountDeletionAction.ActionEvent.Dismiss)
        }

        binding.buttonKeep.setOnClickListener {
            // The keep button sends Cancel.
            dispatch(AccountDeletionAction.ActionEvent.Cancel)
        }
    }

    override fun render(state: AccountDeletionAction.State) {
        // The title is resolved against the context again on every render.
        binding.title.applyText(state.title.resolve(requireContext()))
        // Maps each of the three TopRightAction values to the matching delegate state; the when
        // has no else branch.
        buttonOrLoadingDelegate.showState(when (state.topRightAction) {
            AccountDeletionAction.State.TopRightAction.Close -> FragmentButtonOrLoadingDelegate.State.Close
            AccountDeletionAction.State.TopRightAction.Loading -> FragmentButtonOrLoadingDelegate.State.Loading
            AccountDeletionAction.State.TopRightAction.Success -> FragmentButtonOrLoadingDelegate.State.Success
        })
        // Builds a new item list from the reasons on every render and submits it with a null
        // second argument.
        binding.recyclerView.submitItems(state.reasonsToKeep.map { AccountDeletionKeepReasonItem(it.image, it.title, it.description) }, null)
        binding.buttonAction.setText(state.actionButtonText)
        binding.buttonKeep.setText(state.keepButtonText)

        // Enabled only for Close; for example Loading or Success disables both buttons.
        binding.buttonAction.isEnabled = state.topRightAction == AccountDeletionAction.State.TopRightAction.Close
        binding.buttonKeep.isEnabled = state.topRightAction == AccountDeletionAction.State.TopRightAction.Close
    }

    override fun applyViewStyles() {
        // Applies the default insets to the button container.
        binding.buttonsContainer.applyDefaultInsets()
    }

    companion object
}
