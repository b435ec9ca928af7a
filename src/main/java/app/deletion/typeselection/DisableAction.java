package app.deletion.typeselection;

import app.actions.RemovalAction;
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that confirms the Disable choice by dispatching ConfirmTypeSelection with
 * RemovalAction.Disable to the fragment; it mirrors DeleteAction.
 */
public final class DisableAction extends Lambda<Unit> implements Function0<Unit> {
    public final AccountDeletionTypeSelectionFragment presenter;

    public DisableAction(AccountDeletionTypeSelectionFragment accountDeletionTypeSelectionFragment) {
        super(0);
        this.presenter = accountDeletionTypeSelectionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.presenter.dispatch(new AccountDeletionTypeSelection.Msg.ConfirmTypeSelection(RemovalAction.Disable));
        return Unit.INSTANCE;
    }
}
