/*
 * Shows the disabled-account screen for the customer passed in the fragment arguments. The
 * fragment adds a module built from itself to its scope, gets its view model through a scoped
 * factory, and gets its router from the scope. Button taps are sent as Confirm or Dismiss
 * messages. Each rendered state fills in the avatar, name, optional email and phone, and the time
 * the account was disabled.
 */
package app.account.disabled

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsScreenName as AnalyticsScreen
import app.viewbinding.viewBinding
import app.navigation2.AppRouter
import app.phone.toE164Format
import app.viewmodel.ScopedViewModelFactory
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.resources.Text
import com.privovik.squire.data.features.customers.DisabledCustomer
import com.privovik.squire.databinding.FragmentAccountDisabledBinding
import com.privovik.squire.screens.account.disabled.AccountDisabled
import com.privovik.squire.screens.account.disabled.AccountDisabledViewModel
import com.privovik.squire.utils.mvu.FlowNavigation
import com.privovik.squireui.images.SquireAvatarView
import toothpick.config.Module
import ui.insets.InsetsHelper

class AccountDisabledFragment: EffektFragment<AccountDisabled.State, AccountDisabled.Msg, AccountDisabled.Deps>(
    layoutRes = R.layout.fragment_account_disabled) {

    companion object

    private val analyticsScreen = AnalyticsScreen.NamedScreen("DisabledAccountScreen.Root")

    /**
     * This is stored in the fragment arguments, so it must be set before the scope is built.
     */
    var parentRibScopeName: String by FragmentArgumentDelegate()
    /**
     * An empty parentRibScopeName counts as unset and falls back to the default parent scope name.
     */
    override val parentScopeName: String get() = with(parentRibScopeName) {
        ifEmpty { null } ?: super.parentScopeName
    }

    override val router: AppRouter by lazy {
        // The router is looked up lazily by type and by the canonical name of FlowNavigation, so
        // the instance bound under that name is used rather than an unnamed one.
        scope.getInstance(AppRouter::class.java, FlowNavigation::class.java.canonicalName)
    }
    override val logger: AnalyticsScreen = analyticsScreen

    var disabledCustomer: DisabledCustomer by FragmentArgumentDelegate()
    /**
     * With thread-safety mode NONE, the presenter must first be read on one thread.
     * ViewModelProvider keeps the same view model for this fragment across recreation.
     */
    override val presenter: AccountDisabledViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ScopedViewModelFactory(scope, this)).get(AccountDisabledViewModel::class.java)
    }

    /**
     * Each read builds a new array that holds one DisabledCustomerModule, which is given this
     * fragment.
     */
    override val scopeModules: Array<Module> get() = emptyArray<Module>() + DisabledCustomerModule(this)

    private val binding: FragmentAccountDisabledBinding by viewBinding { FragmentAccountDisabledBinding.bind(requireView()) }

    /**
     * Legacy insets and then default insets are applied to the same container.
     */
    override fun applyViewStyles() {
        InsetsHelper.applyLegacyInsets(binding.container)
        InsetsHelper.applyDefaultInsets(binding.container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restore sends Confirm and Cancel sends Dismiss. The fragment holds no logic for either.
        binding.buttonRestoreAccount.setOnClickListener { dispatch(AccountDisabled.Msg.Confirm) }
        binding.buttonCancel.setOnClickListener { dispatch(AccountDisabled.Msg.Dismiss) }
    }

    /**
     * Everything is drawn from the state's disabled customer, not from the fragment argument.
     */
    override fun render(state: AccountDisabled.State) {
        binding.apply {
            barberAvatar.state = (
                SquireAvatarView.AvatarState.Load(
                    state.disabledCustomer.customer.name.initials,
                    state.disabledCustomer.customer.primaryPhoto?.url
                )
            )
            barberName.text = Text.PlainText(state.disabledCustomer.customer.name.fullName).resolve(requireContext())
            barberEmail.apply {
                // A null email hides the row with GONE, so it takes no space, and it also clears
                // the text.
                val emailText = state.disabledCustomer.customer.email?.let { Text.PlainText(it) }
                visibility = if (emailText != null) View.VISIBLE else View.GONE
                text = emailText?.resolve(requireContext())
            }
            barberPhone.apply {
                // The phone is shown in E.164 form. A null phone hides its row in the same way as
                // the email.
                val phoneText = state.disabledCustomer.customer.phone?.let { Text.PlainText(it.toE164Format()) }
                visibility = if (phoneText != null) View.VISIBLE else View.GONE
                text = phoneText?.resolve(requireContext())
            }
            // The disable time is formatted with the pattern from a string resource when it is
            // resolved against the context.
            barberDisableDate.text = Text.TemporalText(
                temporal = state.disabledCustomer.disabledAt,
                patternResId = R.string.account_already_disabled_at_date_time_format
            ).resolve(requireContext())
        }
    }
}
