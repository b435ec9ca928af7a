/*
 * Runs the taxes and fees screen logic as a view model. It passes TaxesAndFees' initial, restore
 * and update functions, the deps and the saved state handle to StateViewModel, and builds the
 * initial state from the injected arguments.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.taxes_and_fees

import androidx.lifecycle.SavedStateHandle

import javax.inject.Inject

import app.viewmodel.StateViewModel

class TaxesAndFeesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: TaxesAndFees.Deps
) : StateViewModel<TaxesAndFees.State, TaxesAndFees.Msg, TaxesAndFees.Deps>(
    TaxesAndFees.initial(deps.taxesAndFeesArgs),
    TaxesAndFees::restore,
    TaxesAndFees::update,
    deps,
    savedStateHandle
)
