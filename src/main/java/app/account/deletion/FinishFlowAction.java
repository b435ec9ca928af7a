/*
 * No-argument callback bound to one account deletion flow fragment. Each call dispatches the
 * flow's Closed output to that fragment and returns Unit.
 */
package app.account.deletion;

import com.privovik.squire.screens.account.deletion.AccountDeletionFlow;
import com.privovik.squire.screens.account.deletion.AccountDeletionFlowFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishFlowAction extends Lambda<Unit> implements Function0<Unit> {

    public final AccountDeletionFlowFragment fragment;

    public FinishFlowAction(AccountDeletionFlowFragment accountDeletionFlowFragment) {
        super(0);
        this.fragment = accountDeletionFlowFragment;
    }

    @Override
    public final Unit invoke() {
        // Closed is a shared singleton, so repeated calls send the same object each time.
        fragment.dispatch(AccountDeletionFlow.Output.Closed.INSTANCE);
        return Unit.INSTANCE;
    }
}
