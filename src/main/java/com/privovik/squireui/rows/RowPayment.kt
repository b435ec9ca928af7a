/*
 * Payment row inflated from a layout that shows a brand icon, a source label and an info text.
 * setPaymentSource sets both the label and the icon from a PaymentSource, whose icon id is derived
 * from its type when the object is built.
 */
package com.privovik.squireui.rows

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.privovik.SquireHobokenHair.R

class RowPayment @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    var paymentIcon: ImageView
    var paymentSource: TextView
    var paymentInfo: TextView

    init {
        // Attaching to this view places the inflated children under it, which the findViewById
        // calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.row_payment, this, true)
        paymentIcon = findViewById(R.id.payment_icon)
        paymentSource = findViewById(R.id.payment_source)
        paymentInfo = findViewById(R.id.payment_info)
    }

    fun setPaymentIcon(icon: Int) {
        paymentIcon.setImageResource(icon)
    }

    fun setPaymentInfo(info: String) {
        paymentInfo.text = info
    }

    fun setPaymentSource(source: PaymentSource) {
        // Wallets, gift cards and paid appointments get a fixed label; every card brand and
        // UNKNOWN show the masked last digits, e.g. lastDigits "4242" gives "•••• 4242 " with a
        // trailing space.
        paymentSource.text = when(source.uiPaymentType) {
            PaymentType2.GOOGLE_PAY -> "Google Pay"
            PaymentType2.APPLE_PAY -> "Apple Pay"
            PaymentType2.GIFTCARD -> "Gift card"
            PaymentType2.PUBLIC_PAID -> "Appointment paid"
            else -> "•••• ${source.lastDigits} "
        }
        paymentIcon.setImageResource(source.iconResId)
        // PUBLIC_PAID hides the icon even though an id was set above, and any other type makes it
        // visible again.
        if (source.uiPaymentType == PaymentType2.PUBLIC_PAID) {
            paymentIcon.visibility = GONE;
        } else {
            paymentIcon.visibility = VISIBLE;
        }
    }

    data class PaymentSource(
        val uiPaymentType: PaymentType2,
        val lastDigits: String = ""
    ) {
        @DrawableRes
        val iconResId: Int = when (uiPaymentType) {
            PaymentType2.GOOGLE_PAY -> R.drawable.ic_google_pay_gray
            PaymentType2.APPLE_PAY -> R.drawable.ic_payment_apple_pay
            PaymentType2.VISA -> R.drawable.ic_payment_brand_visa
            PaymentType2.MASTER_CARD -> R.drawable.ic_payment_brand_mastercard
            PaymentType2.JCB -> R.drawable.ic_payment_brand_jcb
            PaymentType2.AMERICAN_EXPRESS -> R.drawable.ic_payment_brand_amex
            PaymentType2.DINERS -> R.drawable.ic_payment_brand_diners_club
            PaymentType2.DISCOVER -> R.drawable.ic_payment_brand_discover
            PaymentType2.UNKNOWN -> R.drawable.ic_payment_card
            PaymentType2.GIFTCARD -> R.drawable.ic_gift_card_white
            PaymentType2.PUBLIC_PAID -> R.drawable.ic_payment_card
        }
    }

    enum class PaymentType2 {
        GOOGLE_PAY, APPLE_PAY, VISA, MASTER_CARD, JCB, AMERICAN_EXPRESS, DINERS, DISCOVER, UNKNOWN, GIFTCARD, PUBLIC_PAID;

        companion object
    }
}
