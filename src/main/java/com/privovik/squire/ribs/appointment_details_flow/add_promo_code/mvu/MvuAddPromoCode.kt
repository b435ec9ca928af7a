/*
 * Supplies an empty MVU model for the promo-code screen. State and Msg carry no data, and update
 * returns the given state with no effects. Deps gathers the feature, the parent listener and the
 * input relay that the view model wires together.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_promo_code.mvu

import addpromocode.AddPromoCodeInput
import addpromocode.PromoResult
import com.privovik.mvu.v2.Upd
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature
import javax.inject.Inject
import mvu.upd
import relay.InputRelay

object MvuAddPromoCode {

    class State

    sealed class Msg

    val store: Upd<State, Msg, Deps> = upd(
        state = State(),
        effects = emptySet()
    )

    /**
     * The message is ignored and the state passes through unchanged with an empty effect set.
     */
    fun update(msg: Msg, state: State): Upd<State, Msg, Deps> = upd(state, emptySet())

    class Deps @Inject constructor(
        val ribFeature: AddPromoCodeFeature,
        val parentListener: ParentListener,
        @RibAddPromoCode val ribInputs: InputRelay<AddPromoCodeInput>
    )

    interface ParentListener {
        fun onComplete(result: PromoResult)
    }
}
