/*
 * Adapts back navigation for the account deletion flow fragment, dispatching a Dismissed output to
 * that fragment just before the back step is handled.
 */
package com.privovik.squire.screens.account.deletion;

import fragment.FragmentCommandAdapter;

public final class AccountDeletionCloseAction extends FragmentCommandAdapter {
    public final AccountDeletionFlowFragment fragment;

    public AccountDeletionCloseAction(AccountDeletionFlowFragment fragment) {
        super(fragment, com.privovik.entities.R.id.container, true);
        this.fragment = fragment;
    }

    @Override
    public final void onBeforeBack() {
        this.fragment.dispatch(AccountDeletionFlow.Output.Dismissed.INSTANCE);
    }
}
