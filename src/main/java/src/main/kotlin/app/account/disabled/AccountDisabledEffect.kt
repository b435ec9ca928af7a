/*
 * Runs the closing effect of the disabled-account screen on the main dispatcher: it reports Done
 * to the parent listener, waits 300 ms, forwards to a support email screen only when
 * openRestoreScreen is set, and then finishes the router.
 */
package app.account.disabled

import app.fragments2.SupportEmailIntentFactory
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.screens.FragmentScreen
import com.privovik.squire.screens.account.disabled.AccountDisabled
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

data class AccountDisabledEffect(val openRestoreScreen: Boolean) :
    EffectSource<AccountDisabled.Deps, AccountDisabled.Msg> by EffektBuilder(dispatcher = Dispatchers.Main).idle({ deps ->
        deps.parentListener.onDone(AccountDisabled.Output.Done)
        delay(300)
        if (openRestoreScreen) {
            // The text passed to the email factory is "Restore Account: " followed by the
            // customer's email.
            val email = "Restore Account: " + deps.disabledCustomer.customer.email
            deps.router.forward(FragmentScreen(intentFactory = SupportEmailIntentFactory(email, null)), true)
        }
        deps.router.finish()
    }) {

    override fun toString(): String = "CloseScreenAndAllRibs(openRestoreScreen=$openRestoreScreen)"
}
