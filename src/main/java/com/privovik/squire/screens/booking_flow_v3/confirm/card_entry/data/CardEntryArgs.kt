package com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.data

import android.os.Parcelable
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import kotlinx.parcelize.Parcelize

/**
 * Passed between screens as a Parcelable. customerId may be null, and no card is edited unless one
 * is given.
 */
@Parcelize
data class CardEntryArgs(
    val customerId: String?,
    val stripeCardToEdit: PaymentMethod.StripeCard? = null,
    val shouldBookDirectly: Boolean,
    val reserveWithCard: Boolean = false
) : Parcelable {
    /** Card entry opened to add a card: paid with right after adding, or kept on file for a reservation. */
    constructor(customerId: String?, payAfterAdding: Boolean, isCardOnFile: Boolean = false) :
        this(customerId, null, payAfterAdding, isCardOnFile)

    /** Card entry opened by the flow for the given card owner (a new card, not an edit of one). */
    constructor(cardOwner: String?, isEdit: Boolean) : this(cardOwner, null, shouldBookDirectly = false)

    /** The entered card being edited, if any. */
    val stripeCard: PaymentMethod.StripeCard? get() = stripeCardToEdit
}
