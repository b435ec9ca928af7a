/*
 * Holds the state, message and dependency types and the update functions for a static taxes and
 * fees screen. The state only wraps the arguments it was given, and initial, restore and update
 * each return that state with an empty set of effects.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.taxes_and_fees

import android.os.Parcelable

import com.privovik.mvu.v2.Upd
import com.privovik.squire.screens.booking_flow_v3.confirm.taxes_and_fees.data.TaxesAndFeesArgs

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

import app.navigation2.AppRouter

import app.mvu.withEffects

object TaxesAndFees {
    @Parcelize
    data class State(
        val taxesAndFeesArgs: TaxesAndFeesArgs
    ) : Parcelable

    class Msg

    class Deps @Inject constructor(
        val taxesAndFeesArgs: TaxesAndFeesArgs,
        router: AppRouter
    )

    /**
     * Builds the first state straight from the arguments, with no effects to run.
     */
    fun initial(taxesAndFeesArgs: TaxesAndFeesArgs): Upd<State, Msg, Deps> = Upd(State(taxesAndFeesArgs), emptySet())

    fun restore(state: State): Upd<State, Msg, Deps> = state.withEffects(emptySet())

    // The screen is static, so every message leaves the state unchanged.
    fun update(msg: Msg, state: State): Upd<State, Msg, Deps> = state.withEffects(emptySet())
}
