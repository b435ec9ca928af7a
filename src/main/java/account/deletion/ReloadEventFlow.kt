/*
 * Turns a stream of AccountDeletionAction.Trigger values into Booleans in the same order. Confirm
 * becomes true and Abort becomes false. Collecting it collects the upstream directly, with no
 * buffering.
 */
package account.deletion

import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReloadEventFlow(
    private val upstream: Flow<AccountDeletionAction.Trigger>,
): Flow<Boolean> {
    /**
     * Each collect starts a new upstream collection wrapped in its own collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(ReloadEventCollector(collector))

    private class ReloadEventCollector(
        private val downstream: FlowCollector<Boolean>,
    ): FlowCollector<AccountDeletionAction.Trigger> {
        override suspend fun emit(value: AccountDeletionAction.Trigger) {
            when (value) {
                AccountDeletionAction.Trigger.Confirm -> downstream.emit(true)
                AccountDeletionAction.Trigger.Abort -> downstream.emit(false)
            }
        }
    }
}
