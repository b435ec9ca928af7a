package com.privovik.squire.screens.account.disabled

import app.account.disabled.AccountDisabledEffect
import androidx.lifecycle.SavedStateHandle
import com.privovik.mvu.v2.Upd
import javax.inject.Inject
import app.mvu.fx
import app.mvu.withEffects
import app.viewmodel.StateViewModel

class AccountDisabledViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: AccountDisabled.Deps,
) : StateViewModel<AccountDisabled.State, AccountDisabled.Msg, AccountDisabled.Deps>(
    Upd(
        AccountDisabled.State(
            disabledCustomer = deps.disabledCustomer,
            closeScreen = false,
        ),
        emptySet(),
    ),
    { state: AccountDisabled.State ->
        if (state.closeScreen) {
            // A close that had begun is replayed on restore without the restore email, even if
            // Confirm had asked for it.
            state.fx(AccountDisabledEffect(openRestoreScreen = false))
        } else {
            // A screen that was not closing resumes with no effects.
            state.withEffects(emptySet())
        }
    },
    AccountDisabled::update,
    deps,
    savedStateHandle
)
