package thankyou

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.booking.thankyou2.AddToCalendarListItem
import app.booking.thankyou2.BarberAndMainServiceListItem
import app.booking.thankyou2.ConfirmationCodeListItem
import app.booking.thankyou2.VerifyPhoneListItem
import app.booking.thankyou2.WaitingListInfoListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Image
import com.privovik.resources.Text
import recycler.adapter.AdapterItem
import recycler.adapter.ChooseBarberCellItemBase
import recycler.section.Section
import recycler.section.SectionItem as RowDecoration
import section.TwoTextsBinding
import section.dp
import section.show
import section.twoTextsBinding

// The thank-you list's own rows and the delegates that show them.

/** The taxes and fees the total includes; its info mark explains them. */
data class IncludingTaxItem(
    override val id: String,
    val taxes: Text,
    val fees: Text,
    override var decorations: List<RowDecoration> = emptyList(),
) : ChooseBarberCellItemBase(), Section

/** How the booking is paid: an icon, its name and, where there is one, a note. */
data class PaymentMethodListItem(
    override val id: String,
    val icon: Image,
    val title: Text,
    override var decorations: List<RowDecoration> = emptyList(),
    val info: Text?,
) : ChooseBarberCellItemBase(), Section

/** The shop: its map, name and address; a tap opens directions. */
data class ShopLocationItem(
    override val id: String,
    val staticMapUrl: String?,
    val name: Text,
    val address: Text,
    override var decorations: List<RowDecoration> = emptyList(),
) : ChooseBarberCellItemBase(), Section

/** A row with an icon before its two texts. */
class IconTextsBinding(private val row: LinearLayout, val icon: ImageView, val texts: TwoTextsBinding) : ViewBinding {
    override fun getRoot(): View = row
}

private fun iconTextsBinding(parent: ViewGroup): IconTextsBinding {
    val icon = ImageView(parent.context)
    val texts = twoTextsBinding(parent)
    val row = LinearLayout(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setPadding(dp(parent, 16), 0, 0, 0)
        addView(icon, LinearLayout.LayoutParams(dp(parent, 32), dp(parent, 32)))
        addView(texts.root, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
    }
    return IconTextsBinding(row, icon, texts)
}

/** A delegate for [T] rows shown as two texts. */
private inline fun <reified T : AdapterItem> textsDelegate(
    noinline setup: AdapterDelegateViewBindingViewHolder<T, TwoTextsBinding>.() -> Unit
): AdapterDelegate<List<AdapterItem>> = adapterDelegateViewBinding<T, AdapterItem, TwoTextsBinding>(
    { _: LayoutInflater, parent: ViewGroup -> twoTextsBinding(parent) },
    { item: AdapterItem, _: List<AdapterItem>, _: Int -> item is T },
    { parent: ViewGroup -> LayoutInflater.from(parent.context) },
    setup
)

fun verifyPhoneDelegate(onClick: () -> Unit) = textsDelegate<VerifyPhoneListItem> {
    binding.root.setOnClickListener { onClick() }
    bind { binding.show(Text.ResText(R.string.thank_you_verify_phone, listOf(item.phoneEnding)), null) }
}

/** The tax row; its info mark gets [onInfoClick] with the mark as the tooltip's anchor. */
fun includingTaxDelegate(onInfoClick: (View) -> Unit) = textsDelegate<IncludingTaxItem> {
    binding.end.setOnClickListener { onInfoClick(it) }
    bind { binding.show(Text.ResText(R.string.thank_you_including_taxes, listOf(item.taxes, item.fees)), Text.PlainText("ⓘ")) }
}

fun barberAndMainServiceDelegate() = textsDelegate<BarberAndMainServiceListItem> {
    bind {
        binding.show(
            Text.ConcatenatedText(listOf(item.barberName, Text.PlainText("\n"), item.serviceName)),
            Text.ConcatenatedText(listOf(item.totalPrice, Text.PlainText("\n"), item.servicePrice))
        )
    }
}

fun waitingListInfoDelegate() = textsDelegate<WaitingListInfoListItem> {
    bind {
        binding.show(Text.ConcatenatedText(listOf(item.barberNameInfo, Text.PlainText("\n"), item.currentPositionInfo)), item.currentPositionNumber)
    }
}

/** The confirmation code; a tap on it gets [onClick] (it is copied). */
fun confirmationCodeDelegate(onClick: () -> Unit) = textsDelegate<ConfirmationCodeListItem> {
    binding.end.setOnClickListener { onClick() }
    bind {
        binding.show(item.left, item.right)
        binding.end.background = item.rightBg.resolve(context)
    }
}

fun addToCalendarDelegate(onClick: (String) -> Unit) = textsDelegate<AddToCalendarListItem> {
    binding.root.setOnClickListener { onClick(item.id) }
    bind { binding.show(Text.ResText(R.string.thank_you_add_to_calendar), null) }
}

fun shopLocationDelegate(onClick: (String) -> Unit) = textsDelegate<ShopLocationItem> {
    binding.root.setOnClickListener { onClick(item.id) }
    bind { binding.show(Text.ConcatenatedText(listOf(item.name, Text.PlainText("\n"), item.address)), null) }
}

fun paymentMethodDelegate(): AdapterDelegate<List<AdapterItem>> =
    adapterDelegateViewBinding<PaymentMethodListItem, AdapterItem, IconTextsBinding>(
        { _: LayoutInflater, parent: ViewGroup -> iconTextsBinding(parent) },
        { item: AdapterItem, _: List<AdapterItem>, _: Int -> item is PaymentMethodListItem },
        { parent: ViewGroup -> LayoutInflater.from(parent.context) }
    ) {
        bind {
            binding.icon.setImageDrawable(item.icon.resolve(context))
            binding.texts.show(item.title, item.info)
        }
    }
