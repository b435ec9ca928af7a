/*
 * Validates a promo code for the current order and, when validation succeeds, writes the resulting
 * payment input into the cart, emitting exactly one PromoResult message. A validation failure
 * returns PromoErrorWithValidate straight away, so the registry and the cart are never touched.
 * Otherwise the cart update's success or failure becomes PromoSuccess or PromoErrorWithCart. The
 * effect is listed in EffectRegistry only for the duration of the updateCart call.
 */
package app.booking.confirm

import androidx.activity.n_2
import app.effects.EffectRegistry
import app.errors.Result2
import app.mvu.EffectHolder
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.data.features.appointments.api.ValidatePromoCodeRequest
import com.privovik.squire.screens.booking_flow_v3.booking.data.CustomerInfo
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Msg as BookingConfirmAction
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Deps
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.State
import appointments2.PaymentInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

data class ApplyCodeEffect(
    val state: State,
    val code: String
) : EffectSource<Deps, BookingConfirmAction> {

  val holder: EffectHolder<Deps, BookingConfirmAction> =
        EffektBuilder().single<Deps, BookingConfirmAction> { deps ->
          val orderInfo = state.orderInfo
          // The order must already have a shop; the `!!` here and below throws
          // NullPointerException before any request is sent if the shop, barber, services or
          // cartId are missing.
          val shop = orderInfo.orderSelection.shop!!

          val customerInfo = BookingConfirm.customerInfo(state.yourInformation)
          val orderSelection = orderInfo.orderSelection
          // Only existing customers, with or without new info, contribute an id; a new customer or
          // null info sends a null customer id.
          val customer = when (customerInfo) {
            is CustomerInfo.ExistingCustomer -> customerInfo.customer
            is CustomerInfo.ExistingCustomerWithNewInfo -> customerInfo.customer
            is CustomerInfo.NewCustomer, null -> null
          }
          // The barber id comes from finalBarberInfo when present, otherwise from
          // resolvedBarberInfo, and each selected service is sent by id only.
          val validateRequest = ValidatePromoCodeRequest(
              customer?.id,
              (orderSelection.finalBarberInfo ?: orderSelection.resolvedBarberInfo)!!.barberId,
              orderSelection.shop!!.id,
              code,
              orderSelection.services!!.map { ValidatePromoCodeRequest.ServiceIdRequest(it.id) }
          )

          // return@single leaves the builder lambda with the validation error as its message,
          // skipping the registry entry and the cart update entirely.
          val paymentInput = when (val validateResult = deps.appointmentsRepository
              .validatePromoCode(
                  shop = shop,
                  validatePromoCodeRequest = validateRequest
              )) {
            is Result2.Success -> validateResult.value
            is Result2.Failure -> return@single BookingConfirmAction.PromoResult.PromoErrorWithValidate(validateResult.error)
          }

          // Marks the cart update as running until it has finished
          val registryKey = "ApplyCodeEffect"
          EffectRegistry.entries[registryKey] = this@ApplyCodeEffect

          // The finally block removes the registry entry whether updateCart returns, throws or is
          // cancelled.
          val newCart = try {
            // Both branches build the same base info with n_2.a0, using the id from
            // currentCustomerRepository rather than the one sent for validation, then set promo or
            // giftCard from the validated input.
            deps.cartRepository
              .updateCart(
                  shop = shop,
                  existingCartId = orderInfo.orderSelection.cartId!!,
                  info = when (paymentInput) {
                    is PaymentInput.PromoCode -> n_2.a0(
                        orderInfo,
                        deps.currentCustomerRepository.getCustomer()?.id,
                        false
                    ).copy(promo = paymentInput.promoCode)

                    is PaymentInput.GiftCard -> n_2.a0(
                        orderInfo,
                        deps.currentCustomerRepository.getCustomer()?.id,
                        false
                    ).copy(giftCard = paymentInput.giftCard)
                  },
                  isWaitingList = orderInfo.orderSelection.isWaitingList
              )
          } finally {
            EffectRegistry.entries.remove(registryKey)
          }

          // As the lambda's last expression, this when supplies the emitted message; success
          // carries the validated paymentInput together with the new cart.
          when (newCart) {
            is Result2.Success -> BookingConfirmAction.PromoResult.PromoSuccess(
                newCart = newCart.value,
                paymentInput = paymentInput
            )

            is Result2.Failure -> BookingConfirmAction.PromoResult.PromoErrorWithCart(newCart.error)
          }
        }

  override val effect: suspend CoroutineScope.(Deps) -> Flow<BookingConfirmAction>?
    get() = holder.effect
}
