package app.deletion.typeselection;

import app.actions.RemovalAction;
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that confirms the Delete choice by dispatching ConfirmTypeSelection with
 * RemovalAction.Delete to the fragment; it mirrors DisableAction.
 */
public final class DeleteAction extends Lambda<Unit> implements Function0<Unit> {
    public final AccountDeletionTypeSelectionFragment presenter;

    public DeleteAction(AccountDeletionTypeSelectionFragment accountDeletionTypeSelectionFragment) {
        super(0);
        this.presenter = accountDeletionTypeSelectionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.presenter.dispatch(new AccountDeletionTypeSelection.Msg.ConfirmTypeSelection(RemovalAction.Delete));
        return Unit.INSTANCE;
    }
}
