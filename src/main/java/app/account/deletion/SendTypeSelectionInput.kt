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

    /**
     * The effect is built once per instance, so repeated getEffect calls share it. The emit into
     * the type selection inputs runs on Dispatchers.Main.
     */
    private val flow = EffektBuilder<AccountDeletionFlow.Deps, AccountDeletionFlow.Output>(
        Dispatchers.Main
    ).idle {
        it.typeSelection.inputs.emit(input)
    }

    override fun getEffect(): suspend CoroutineScope.(AccountDeletionFlow.Deps) -> Flow<AccountDeletionFlow.Output> {
        return flow.effect
    }
}
