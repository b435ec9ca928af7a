package thankyou

import android.view.View
import app.binding.ItemWaitingListPositionBinding
import app.binding3.ButtonBinding
import app.binding3.ItemBookingThankYouBarberAndMainServiceBinding
import app.binding3.ItemBookingThankYouWaitingListInfoBinding
import app.binding3.VerifyPhoneBinding
import app.booking.thankyou2.*
import com.privovik.resources.Text
import adapters.ListItemDelegateImpl
import recycler.adapter.ChooseBarberCellItemBase
import recycler.section.Section
import recycler.section.SectionItem as RowDecoration

// The thank-you list's own rows and the delegates that show them.

/** The taxes and fees the total includes: the first commit's row item. */
typealias IncludingTaxItem = TaxesAndFeesItem

/** How the booking is paid: an icon, its name and, where there is one, a status label (the first commit's row item). */
typealias PaymentMethodListItem = StatusItem

/** The shop: its map, name and address; a tap opens directions. */
data class ShopLocationItem(
    override val id: String,
    val staticMapUrl: String?,
    val name: Text,
    val address: Text,
    override var decorations: List<RowDecoration> = emptyList(),
) : ChooseBarberCellItemBase(), Section

/** The tax row: a tap on its minimized line or chevron opens the taxes and the fees; the fees' label and info mark get [onInfoClick] with the mark as the tooltip's anchor. */
fun includingTaxDelegate(onInfoClick: (View) -> Unit) = ListItemDelegateImpl(
    FeesBinder.INSTANCE, TaxesAndFeesTypeCheck(), FeesDelegateBinding(onInfoClick), FeesInflater.INSTANCE
)

fun paymentMethodDelegate() = ListItemDelegateImpl(
    PaymentMethodInflater.INSTANCE, StatusItemTypeCheck(), StatusItemDelegate.INSTANCE, PaymentMethodInflaterFactory.INSTANCE
)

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
