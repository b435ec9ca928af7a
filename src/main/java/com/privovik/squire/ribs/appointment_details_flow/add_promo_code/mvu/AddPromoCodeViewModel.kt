/*
 * Connects the promo-code feature to its parent rib in both directions. Output events from the
 * feature become PromoResult values that go to the parent listener. Each value arriving on the rib
 * input relay goes into the feature as a NewInput wish. The MVU state and update come from
 * MvuAddPromoCode and hold no logic, so the feature carries the behaviour.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_promo_code.mvu

import addpromocode.PromoResult
import androidx.lifecycle.viewModelScope
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature
import feature.RibFeature
import javax.inject.Inject
import kotlinx.coroutines.launch
import store.FeatureStore

class AddPromoCodeViewModel @Inject constructor(private val deps: MvuAddPromoCode.Deps) :
    FeatureStore<MvuAddPromoCode.State, MvuAddPromoCode.Msg, MvuAddPromoCode.Deps, AddPromoCodeFeature.Wish, AddPromoCodeFeature.Wish, AddPromoCodeFeature.Effect, AddPromoCodeFeature.State, AddPromoCodeFeature.Event>(
        MvuAddPromoCode.store,
    update = MvuAddPromoCode::update,
    deps = deps
) {

    /**
     * Returns the same feature instance from Deps that receives the forwarded inputs below.
     */
    override val ribFeature: RibFeature
        get() = deps.ribFeature

    init {
        observeOutputs {
            // A dismissal maps to NoCode, so the parent also gets a result when no code was
            // applied. An applied code maps either to the appointment-based result or to the
            // code-and-amount result.
            when(it) {
                is AddPromoCodeFeature.Event.DismissedEvent -> PromoResult.NoCode
                is AddPromoCodeFeature.Event.CodeAppliedAppt -> PromoResult.CodeAppliedAppt(it.appointment)
                is AddPromoCodeFeature.Event.CodeApplied -> PromoResult.CodeApplied(
                    it.code,
                    it.amount
                )

            }
                ?.let {
                    deps.parentListener.onComplete(it)
                }
        }

        // Forwards every rib input to the feature as a wish.
        viewModelScope.launch {
            deps.ribInputs.collect { deps.ribFeature.accept(AddPromoCodeFeature.Wish.NewInput(it)) }
        }
    }
}
