/*
 * Runs the chosen removal through the users repository on Main and turns the result into one
 * OnActionResult event. A failure passes its error on unchanged. A success then waits for the
 * first value of ReloadEventFlow over deps.inputs. It reports Loaded only if that value is true.
 */
package account.deletion

import app.actions.RemovalAction
import app.errors.Result2
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

object PerformAction : EffectSource<AccountDeletionAction.Deps, AccountDeletionAction.ActionEvent> {
    private val handler = EffektBuilder(Dispatchers.Main).single<AccountDeletionAction.Deps, AccountDeletionAction.ActionEvent> { deps ->
        val result = when (deps.args.selectedType) {
            // selectedType chooses the repository call: Delete deletes the current user and
            // Disable disables it.
            RemovalAction.Delete -> deps.usersRepository.deleteCurrentUser()
            RemovalAction.Disable -> deps.usersRepository.disableCurrentUser()
        }

        when (result) {
            is Result2.Failure -> AccountDeletionAction.ActionEvent.OnActionResult(Result2.Failure(result.error))
            is Result2.Success -> {
                // Waits up to a minute for the main screen to report its reload; a timeout counts as failed
                val isLoaded = withTimeoutOrNull(60_000) {
                    // first() ends collection at the first trigger, so an Abort gives false here.
                    ReloadEventFlow(deps.inputs).first()
                }
                AccountDeletionAction.ActionEvent.OnActionResult(Result2.Success(
                    when (isLoaded) {
                        // isLoaded is null on timeout; the else branch turns both null and false
                        // into Failed.
                        true -> AccountDeletionAction.ActionEvent.OnActionResult.ResultStatus.Loaded
                        else -> AccountDeletionAction.ActionEvent.OnActionResult.ResultStatus.Failed
                    },
                ))
            }
        }
    }

    override val effect get() = handler.effect
}
