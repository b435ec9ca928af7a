package thankyou

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.binding.ItemWaitingListPositionBinding
import app.binding3.ButtonBinding
import app.binding3.ItemBookingThankYouBarberAndMainServiceBinding
import app.binding3.ItemBookingThankYouWaitingListInfoBinding
import app.binding3.VerifyPhoneBinding
import app.booking.thankyou2.*
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Image
import com.privovik.resources.Text
import adapters.ListItemDelegateImpl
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

/** The tax row; its info mark gets [onInfoClick] with the mark as the tooltip's anchor. */
fun includingTaxDelegate(onInfoClick: (View) -> Unit) = textsDelegate<IncludingTaxItem> {
    binding.end.setOnClickListener { onInfoClick(it) }
    bind { binding.show(Text.ResText(R.string.thank_you_including_taxes, listOf(item.taxes, item.fees)), Text.PlainText("ⓘ")) }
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

// The rows below are built from the first commit's own parts: binding inflater, item check, holder
// setup and the parent's layout inflater.

fun verifyPhoneDelegate(onClick: () -> Unit) = ListItemDelegateImpl(
    VerifyPhoneBinder.INSTANCE, VerifyPhoneItemMatcher(), VerifyPhoneDelegateBinding(onClick), VerifyPhoneInflater.INSTANCE
)

fun barberAndMainServiceDelegate() = ListItemDelegateImpl(
    BarberThankYouInflater.INSTANCE, AddToCalendarItemMatcher(), BarberThankYouDelegate.INSTANCE, BarberThankYouInflaterFactory.INSTANCE
)

fun waitingListInfoDelegate() = ListItemDelegateImpl(
    WaitingListInfoInflater.INSTANCE, BarberThankYouTypeCheck(), WaitingListInfoDelegate.INSTANCE, VerifyPhoneButtonInflater.INSTANCE
)

/** The confirmation code; a tap on it gets [onClick] (it is copied). */
fun confirmationCodeDelegate(onClick: () -> Unit) = ListItemDelegateImpl(
    WaitingListItemInflater.INSTANCE, PositionItemTypeCheck(), ClickablePositionItemDelegate(onClick), PositionItemInflaterFactory.INSTANCE
)

fun addToCalendarDelegate(onClick: (String) -> Unit) = ListItemDelegateImpl(
    AddToCalendarBinder.INSTANCE, FeesItemMatcher(), AddToCalendarDelegateBinding(onClick), AddToCalendarInflater.INSTANCE
)

fun shopLocationDelegate(onClick: (String) -> Unit) = ListItemDelegateImpl(
    ShopLocationInflater.INSTANCE, ClickablePositionItemTypeCheck(), ShopLocationDelegate(onClick), ShopLocationInflaterFactory.INSTANCE
)
