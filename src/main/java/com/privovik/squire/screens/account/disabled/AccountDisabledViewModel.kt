package com.privovik.squire.screens.account.disabled

import app.account.disabled.AccountDisabledEffect
import androidx.lifecycle.SavedStateHandle
import com.privovik.mvu.v2.Upd
import javax.inject.Inject
import mvu.fx
import mvu.withEffects
import app.viewmodel.StateViewModel

class AccountDisabledViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: AccountDisabled.Deps,
) : StateViewModel<AccountDisabled.State, AccountDisabled.Msg, AccountDisabled.Deps>(
    init = Upd(
        AccountDisabled.State(
            disabledCustomer = deps.disabledCustomer,
            closeScreen = false,
        ),
        emptySet(),
    ),
    restore = { state ->
        if (state.closeScreen) {
            // A close that had begun is replayed on restore without sign-out, even if Confirm had
            // asked for one.
            state.fx(AccountDisabledEffect(signOut = false))
        } else {
            // A screen that was not closing resumes with no effects.
            state.withEffects(emptySet())
        }
    },
    update = AccountDisabled::update,
    deps = deps,
    savedStateHandle = savedStateHandle
)
