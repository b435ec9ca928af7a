/*
 * Runs after a successful action on the Main dispatcher. It waits 800 ms, shows an Info alert
 * worded for delete or disable, then gives the Confirmation output to the parent listener.
 */
package account.deletion

import app.actions.RemovalAction
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.status.Severity
import com.privovik.SquireHobokenHair.R
import com.privovik.alerts.AlertShower
import com.privovik.resources.Text
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

data class NotifyParentAboutSuccess(val output: AccountDeletionAction.Navigation.Confirmation) :
    EffectSource<AccountDeletionAction.Deps, AccountDeletionAction.ActionEvent> {
    private val effectHolder = EffektBuilder(Dispatchers.Main).idle<AccountDeletionAction.Deps, AccountDeletionAction.ActionEvent> { deps ->
        delay(800)
        // The args' selectedType picks the alert text, with one string for each RemovalAction.
        val text = when (deps.args.selectedType) {
            RemovalAction.Delete -> Text.ResText(R.string.account_action_delete_success_alert)
            RemovalAction.Disable -> Text.ResText(R.string.account_action_disable_success_alert)
        }
        deps.alertShowerInputs.emit(AlertShower.Command.ShowAlert(text, Severity.Info))
        // Navigation happens after the alert is emitted.
        deps.parentListener.onNavigate(output)
    }

    override val effect get() = effectHolder.effect
}
