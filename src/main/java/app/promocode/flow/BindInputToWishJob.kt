/*
 * Forwards appointment inputs from the view model's dependencies to the add-promo-code feature.
 * Each appointment input becomes a SetAppointment wish built through AppointmentForValidation and
 * handed to the wish consumer. Completion and dismissal inputs are received but produce no wish.
 */
package app.promocode.flow

import addpromocode.AppointmentFlowInput
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.mvu.AddPromoCodeViewModel
import kotlinx.coroutines.flow.collect

class BindInputToWishJob(
    private val viewModel: AddPromoCodeViewModel,
) {

    /**
     * Suspends for as long as the inputs flow emits, and returns only when that flow completes.
     * Cancelling the calling coroutine stops the collection.
     */
    suspend fun run() {
        viewModel.deps.inputs.collect { input ->
            when (input) {
                is AppointmentFlowInput.AppointmentInput -> {
                    viewModel.deps.wishConsumer.accept(
                        AddPromoCodeFeature.Wish.SetAppointment(
                            AppointmentForValidation.fromAppointment(input.appointment)
                        )
                    )
                }
                is AppointmentFlowInput.Completed,
                is AppointmentFlowInput.Dismissed -> {
                }
            }
        }
    }
}
