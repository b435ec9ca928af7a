/*
 * Turns activity results into Google Pay outcomes for the booking confirmation screen. The effect
 * collects `d.activityResults.results` on the main dispatcher and keeps only request code 53. For
 * that code it maps the result code to a `PaymentResult2`: `Success`, which carries a `Customer`
 * and a card token, `Failure`, which carries a localized `GooglePayException`, or `Idle`. Each
 * outcome is then wrapped in a `BookingConfirmAction.GooglePayResult`. Results that map to null
 * emit no action at all.
 */
package app.booking.confirm

import android.app.Activity
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.SquireHobokenHair.R
import com.privovik.entities.Customer
import com.privovik.squire.data.GooglePayException
import com.privovik.squire.data.GooglePayService
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.BookingConfirmAction
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Deps
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.stripe.android.model.PaymentMethodCreateParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import org.json.JSONObject

object SubscribeToActivityResult : EffectSource<Deps, BookingConfirmAction> {

    override val effect by EffektBuilder(dispatcher = Dispatchers.Main) { _, d: Deps ->
        d
            .activityResults
            .results
            .mapNotNull { f ->
                val resources = d.googlePayService.resources
                // Any other request code yields null, which `mapNotNull` drops. Under 53, a result
                // code other than OK, cancelled or error yields `Idle` rather than null, so it
                // still reaches the screen.
                when (f.requestCode) {
                    // Google Pay payment data request
                    53 -> when (f.resultCode) {
                        Activity.RESULT_OK -> {
                            val data = f.data!!
                            // The `PaymentData` is read from the intent extra keyed by the class
                            // name. If nothing can be deserialized, the user sees the generic
                            // `payment_failed` message.
                            when (val paymentData = SafeParcelableSerializer.deserializeFromIntentExtra(
                                data,
                                "com.google.android.gms.wallet.PaymentData",
                                PaymentData.CREATOR
                            )) {
                                null -> GooglePayService.PaymentResult2.Failure(
                                    GooglePayException(resources.getString(R.string.payment_failed))
                                )
                                else -> {
                                    // The Google Pay JSON is converted into Stripe create params,
                                    // then flattened to a map. The billing details and the card
                                    // token are read from the nested maps `billing_details` and
                                    // `card.token`.
                                    val res = PaymentMethodCreateParams
                                        .createFromGooglePay(JSONObject(paymentData.toJson())).toParamMap()

                                    @Suppress("UNCHECKED_CAST") val billingDetails =
                                        res["billing_details"] as? Map<String?, Any?>

                                    // The checks run in a fixed order: email, phone, name, token.
                                    // The first value that is missing or not a string returns its
                                    // own message. So a result lacking both email and phone
                                    // reports only `payment_no_email`.
                                    val email = billingDetails?.get("email") as? String
                                        ?: return@mapNotNull GooglePayService.PaymentResult2.Failure(
                                            GooglePayException(resources.getString(R.string.payment_no_email))
                                        )

                                    // `billingDetails` is known non-null here because the email
                                    // lookup above only succeeds when the map exists.
                                    val phone = billingDetails["phone"] as? String
                                        ?: return@mapNotNull GooglePayService.PaymentResult2.Failure(
                                            GooglePayException(resources.getString(R.string.payment_no_phone))
                                        )

                                    val name = billingDetails["name"] as? String
                                        ?: return@mapNotNull GooglePayService.PaymentResult2.Failure(
                                            GooglePayException(resources.getString(R.string.payment_no_name))
                                        )

                                    @Suppress("UNCHECKED_CAST")
                                    val paymentToken = (res["card"] as? Map<String?, Any?>)?.get("token") as? String
                                        ?: return@mapNotNull GooglePayService.PaymentResult2.Failure(
                                            GooglePayException(resources.getString(R.string.payment_invalid_card))
                                        )

                                    // The name is split on single spaces, and only the first two
                                    // parts are kept. "Ann Lee Moss" gives first name Ann and last
                                    // name Lee. "Ann" alone gives an empty last name.
                                    val customer = Customer().apply {
                                        firstName = name.split(" ").getOrNull(0) ?: ""
                                        lastName = name.split(" ").getOrNull(1) ?: ""
                                        this.email = email
                                        this.phone = phone
                                    }

                                    GooglePayService.PaymentResult2.Success(customer, paymentToken)
                                }
                            }
                        }

                        // A cancelled sheet emits nothing, so the screen state is left unchanged.
                        Activity.RESULT_CANCELED -> null

                        // The status message from the intent is used as the error text. If the
                        // status or its message is null, the text falls back to `payment_failed`.
                        AutoResolveHelper.RESULT_ERROR -> {
                            val status = AutoResolveHelper.getStatusFromIntent(f.data)
                                .also { timber.log.Timber.Forest.c(it.toString()) }

                            GooglePayService.PaymentResult2.Failure(
                                GooglePayException(
                                    status?.statusMessage ?: resources.getString(
                                        R.string.payment_failed
                                    )
                                )
                            )
                        }

                        else -> GooglePayService.PaymentResult2.Idle
                    }
                    else -> null
                }
            }
            .map { BookingConfirmAction.GooglePayResult(it) }
    }
}
