/*
 * Wraps one account-deletion type-selection input as an effect that, given the deletion flow's
 * dependencies, emits that input into their typeSelectionInputs on the main dispatcher.
 */
package app.account.deletion

import app.mvu.EffektBuilder
import app.mvu.EffectSource
import com.privovik.squire.screens.account.deletion.AccountDeletionFlow
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

data class SendTypeSelectionInput(
    val input: AccountDeletionTypeSelection.Input
) : EffectSource<AccountDeletionFlow.Deps, AccountDeletionFlow.Output> {

    private val flow = EffektBuilder(
        Dispatchers.Main
    ).idle<AccountDeletionFlow.Deps, AccountDeletionFlow.Output> {
        it.typeSelectionInputs.emit(input)
    }

    /**
     * Delegates to the effect of the builder made with this instance; its type allows a null flow
     * of outputs.
     */
    override val effect: suspend CoroutineScope.(AccountDeletionFlow.Deps) -> Flow<AccountDeletionFlow.Output>? get() {
        return flow.effect
    }
}
