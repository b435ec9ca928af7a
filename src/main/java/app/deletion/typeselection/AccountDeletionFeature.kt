/*
 * Turns each value from the dependencies' inputs flow into a HandleInputs message, and exposes
 * that as the screen's effect so inputs reach the update loop as messages.
 */
package app.deletion.typeselection

import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object AccountDeletionFeature : EffectSource<AccountDeletionTypeSelection.Deps, AccountDeletionTypeSelection.Msg> {
    /**
     * Built once with the object, so every read of effect returns this same instance's effect.
     */
    private val effects = EffektBuilder().createEffekt<AccountDeletionTypeSelection.Deps, AccountDeletionTypeSelection.Msg> { deps ->
        deps.inputs.map { AccountDeletionTypeSelection.Msg.HandleInputs(it) }
    }

    override val effect: suspend CoroutineScope.(AccountDeletionTypeSelection.Deps) -> Flow<AccountDeletionTypeSelection.Msg>? get() =
        effects.effect
}
