package listitems

import com.privovik.SquireHobokenHair.R
import com.privovik.common.data.payment.cards.PaymentCard
import com.privovik.resources.Color
import com.privovik.resources.Image
import com.privovik.resources.Text
import com.privovik.squireui.label.Label
import money.TipAmount
import recycler.adapter.ChooseBarberCellItemBase
import recycler.section.Section
import recycler.section.SectionItem as RowDecoration
import section.SectionItem
import spacing.Grid
import spacing.Margin
import thankyou.PaymentMethodListItem

// The thank-you list's rows and texts, built as the thank-you screen calls them.

/** An explanation under a section's rows. */
data class InfoListItem(
    override val id: String,
    val text: Text,
    override var decorations: List<RowDecoration> = emptyList(),
) : ChooseBarberCellItemBase(), Section

/** Empty space closing a section. */
data class SpacerListItem(
    override val id: String = "Spacer",
    override var decorations: List<RowDecoration> = listOf(Grid.Bottom),
) : ChooseBarberCellItemBase(), Section

/** A text in the secondary label colour. */
fun colored(text: Text): Text = Text.ColoredText(Color.ThemeColor(R.attr.squireColorSecondaryLabel), text)

fun moneyText(amount: TipAmount): Text = Text.PlainText(amount.format())

/** A discount's amount, taken off: -$4. */
fun discountText(amount: TipAmount): Text = colored(Text.PlainText("-" + amount.copy(value = kotlin.math.abs(amount.value)).format()))

/** The primary (membership) or the other discount's row. */
fun discountItem(amount: TipAmount, primary: Boolean) = SectionItem(
    id = if (primary) "Discount" else "SecondaryDiscount",
    decorations = listOf(Margin.Indented),
    title = colored(Text.ResText(if (primary) R.string.membership_discount_label else R.string.discount)),
    description = discountText(amount)
)

/** The payment block's title: the card on file, or how the booking is paid. */
fun paymentHeaderItem(cardOnFile: Boolean) = SectionItem(
    id = "PaymentHeader",
    decorations = listOf(Margin.Top),
    title = Text.ResText(if (cardOnFile) R.string.thank_you_payment_card_on_file else R.string.edit_payment_method)
)

fun googlePayItem() = PaymentMethodListItem(
    "PaymentMethodItem",
    Image.ResImage(R.drawable.ic_google_pay_gray),
    Text.ResText(R.string.payment_google_pay),
    listOf(Grid.Large),
    null
)

/** A card's row: its brand and last four digits, where known; a card on file says so in its status label. */
fun cardPaymentItem(lastFourDigits: String?, brand: PaymentCard.PaymentBrand?, cardOnFile: Boolean) = PaymentMethodListItem(
    "PaymentMethodItem",
    Image.ResImage(brand?.iconResId ?: R.drawable.ic_payment_card),
    Text.PlainText(listOfNotNull(brand?.label, lastFourDigits?.let { "•••• $it" }).joinToString(" ")),
    listOf(Grid.Large),
    if (cardOnFile) Label.Solid(Text.ResText(R.string.thank_you_payment_card_on_file), Color.ThemeColor(R.attr.squireColorSecondarySystem)) else null
)

fun paymentInfoItem(text: Text) = InfoListItem("PaymentInfo", colored(text), listOf(Margin.Compact))

fun spacerDecoration() = SpacerListItem()
