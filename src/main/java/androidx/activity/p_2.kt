package androidx.activity

import booking.confirm.BookingConfirmPaymentMethodListItem
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Color
import com.privovik.resources.Image
import com.privovik.resources.Text
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import decoration.BackgroundDecoration
import money.TipAmount

/** The confirmation list's row texts and payment rows, as the confirmation screen calls them. */
object p_2 {

    /** A payment method's row: its brand icon and name, checked when it is the chosen one. */
    @JvmStatic
    fun D(method: PaymentMethod, checked: Boolean, enabled: Boolean): BookingConfirmPaymentMethodListItem {
        val (icon, title) = when (method) {
            is PaymentMethod.PaymentCard -> method.card.brand.iconResId to Text.PlainText("${method.card.brand.label} •••• ${method.card.last4}")
            is PaymentMethod.StripeCard -> method.cardInfo.brand.iconResId to Text.PlainText("${method.cardInfo.brand.label} •••• ${method.cardInfo.number.takeLast(4)}")
            is PaymentMethod.GooglePay -> R.drawable.ic_google_pay_gray to Text.PlainText("Google Pay")
            is PaymentMethod.PayInPerson -> R.drawable.ic_pay_in_person to Text.ResText(R.string.payment_pay_in_person)
        }
        return BookingConfirmPaymentMethodListItem(method.id, BackgroundDecoration.CARD, Image.ResImage(icon), title, checked, enabled)
    }

    /** A summary row's title. */
    @JvmStatic
    fun s(text: Text): Text = Text.ColoredText(
        Color.ThemeColor(R.attr.squireColorSecondaryLabel),
        Text.AppearanceText(R.style.TextAppearance_Squire_SubHeadline1, text)
    )

    /** An amount, e.g. $12.50; none shows nothing. */
    @JvmStatic
    fun t(amount: TipAmount?): Text = Text.PlainText(amount?.formatted().orEmpty())

    /** A discount's value: the amount taken off, e.g. -$4.00; none shows nothing. */
    @JvmStatic
    fun p(discount: TipAmount?): Text = Text.ColoredText(
        Color.ThemeColor(R.attr.squireColorSecondaryLabel),
        Text.AppearanceText(
            R.style.TextAppearance_Squire_SubHeadline1,
            Text.PlainText(discount?.let { "-" + it.copy(value = kotlin.math.abs(it.value)).formatted() }.orEmpty())
        )
    )
}
