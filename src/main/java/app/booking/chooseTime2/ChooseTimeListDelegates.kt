package app.booking.chooseTime2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.binding3.BookingTimeListBinding
import app.binding3.CalendarBinding
import app.binding3.CheckableCardBinding
import app.binding3.ShimmerPairBinding
import app.binding3.TwoTextBinding
import com.google.android.material.button.MaterialButton
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Text
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget
import recycler.adapter.AdapterItem
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

// The rows of the choose-time screen's two lists. For each row: the binding it inflates, the check
// that claims an item, the parent's layout inflater and the binder that fills the row.

/** A row of title, description and a column of buttons; every list row but the calendar uses it. */
class ChooseTimeRowBinding(
    val rootView: LinearLayout,
    val title: TextView,
    val description: TextView,
    val buttons: LinearLayout
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** Shows the text, or hides the description when there is none. */
    fun show(title: Text?, description: Text? = null) {
        val context = rootView.context
        this.title.text = title?.resolve(context)
        this.title.isVisible = title != null
        this.description.text = description?.resolve(context)
        this.description.isVisible = description != null
    }

    /** Replaces the buttons with one a label, each calling its action. */
    fun setButtons(labels: List<Pair<Text, () -> Unit>>, checked: (Int) -> Boolean = { false }) {
        buttons.removeAllViews()
        labels.forEachIndexed { index, (label, action) ->
            val button = MaterialButton(rootView.context)
            button.text = label.resolve(rootView.context)
            button.isCheckable = true
            button.isChecked = checked(index)
            button.setOnClickListener { action() }
            buttons.addView(button)
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ChooseTimeRowBinding {
            val view = inflater.inflate(R.layout.item_choose_time_row, parent, false) as LinearLayout
            return ChooseTimeRowBinding(
                view,
                view.findViewById<View>(R.id.rowTitle) as TextView,
                view.findViewById<View>(R.id.rowDescription) as TextView,
                view.findViewById<View>(R.id.rowButtons) as LinearLayout
            )
        }
    }
}

private fun parentInflater(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)

private val rowInflater: (LayoutInflater, ViewGroup) -> ChooseTimeRowBinding = ChooseTimeRowBinding::inflate

/** Claims the items of one class. */
open class IsItemOf(private val type: Class<*>) : (AdapterItem, List<AdapterItem>, Int) -> Boolean {
    override fun invoke(item: AdapterItem, items: List<AdapterItem>, position: Int): Boolean = type.isInstance(item)
}

// Items of the rows that have no item class of their own elsewhere.

/** A line of text below the times header, such as why a day has no times. */
data class TimesMessageItem(val message: Text) : AdapterItem

/** A line of text in the alternatives, such as that there are none. */
data class AlternativesMessageItem(val message: Text) : AdapterItem

/** The end of the alternatives list. */
object AlternativesFooterItem : AdapterItem

// The calendar loading row, as the first commit builds it: shown while the days are loading, in the calendar's place, a
// DefaultDecorationItem (IsLoadingItemPredicate) inflated by CalendarLoadingInflater, whose shimmer AlternativeDelegateBinder
// runs while the row is shown.

@Suppress("UNCHECKED_CAST")
fun IsCalendarLoadingItem() = IsLoadingItemPredicate() as (AdapterItem, List<AdapterItem>, Int) -> Boolean

@Suppress("UNCHECKED_CAST")
val CalendarLoadingBindingInflater = CalendarLoadingInflater.INSTANCE as (LayoutInflater, ViewGroup) -> ShimmerPairBinding

@Suppress("UNCHECKED_CAST")
val CalendarLoadingLayoutInflater = ParentViewBinder.INSTANCE as (ViewGroup) -> LayoutInflater

val CalendarLoadingBinder = AlternativeDelegateBinder.instance

// The calendar row.

class IsCalendarItem : IsItemOf(BookingChooseTimeCalendarItem::class.java)

val CalendarLayoutInflater: (ViewGroup) -> LayoutInflater = ::parentInflater

/** Inflates the calendar widget as the row's whole layout. */
fun calendarBinding(inflater: LayoutInflater, parent: ViewGroup): CalendarBinding =
    CalendarBinding(inflater.inflate(R.layout.item_booking_choose_time_calendar, parent, false) as BookingChooseTimeCalendarWidget)

/**
 * The calendar row's set-up, as the screen names it: the first commit's ChooseTimeCalendarDelegate (the shop's zone,
 * the day delegates, a tap on the arrow cell calling onArrowClick and on a day onDateClick; each bind through
 * CalendarStateUpdater).
 */
fun CalendarBinder(
    listener: BookingChooseTimeCalendarWidget.OnCalendarListener,
    zoneId: ZoneId,
    onArrowClick: () -> Unit,
    onDateClick: (LocalDate) -> Unit
): AdapterDelegateViewBindingViewHolder<BookingChooseTimeCalendarItem, CalendarBinding>.() -> Unit = {
    ChooseTimeCalendarDelegate(listener, zoneId, onArrowClick, onDateClick).invoke(this)
}

// The times header, as the first commit builds it: the day shown and what it offers, a BookingChooseTimeTimesHeaderItem
// (IsCalendarItemPredicate claims it, whatever its name), inflated by TimesHeaderViewBinder and bound by
// TimesHeaderDelegateBinder (a text not yet known shows its shimmer).

@Suppress("UNCHECKED_CAST")
fun IsTimesHeaderItem() = IsCalendarItemPredicate() as (AdapterItem, List<AdapterItem>, Int) -> Boolean

val TimesHeaderBindingInflater = TimesHeaderViewBinder.instance

val TimesHeaderLayoutInflater: (ViewGroup) -> LayoutInflater = ParentViewProvider.INSTANCE

val TimesHeaderBinder = TimesHeaderDelegateBinder.instance

// The times message.

class IsTimesMessageItem : IsItemOf(TimesMessageItem::class.java)

val TimesMessageBindingInflater = rowInflater

val TimesMessageLayoutInflater: (ViewGroup) -> LayoutInflater = ::parentInflater

val TimesMessageBinder: AdapterDelegateViewBindingViewHolder<TimesMessageItem, ChooseTimeRowBinding>.() -> Unit = {
    bind { binding.show(null, item.message) }
}

// The time slots, as the first commit builds them: a BookingChooseTimeTimesItemWorkingItem matched by TimeSlotMatcher,
// its list inflated by TimesBindingFactory, and TimeSlotAdapterDelegate's inner grid of TimeSlotItem cells (a tap on one
// calls onTimeClick with its day and time).

@Suppress("UNCHECKED_CAST")
fun IsTimeSlotsItem() = TimeSlotMatcher() as (AdapterItem, List<AdapterItem>, Int) -> Boolean

@Suppress("UNCHECKED_CAST")
val TimeSlotsBindingInflater = TimesBindingFactory.INSTANCE as (LayoutInflater, ViewGroup) -> BookingTimeListBinding

val TimeSlotsLayoutInflater: (ViewGroup) -> LayoutInflater = ParentViewCreator.INSTANCE

fun TimeSlotsBinder(onTimeClick: (LocalDate, LocalTime) -> Unit) = TimeSlotAdapterDelegate(onTimeClick)

// The row under a day's times, as the first commit builds it: a BookingTimesAdditionalItem (AdditionalItemPredicate)
// whose DateGridDelegate lays out its next-available-time and waiting-list buttons (DateButtonsBlock); a tap calls
// onNextAvailable or onWaitingList with the row's day.

@Suppress("UNCHECKED_CAST")
fun IsDayNavigationItem() = AdditionalItemPredicate() as (AdapterItem, List<AdapterItem>, Int) -> Boolean

@Suppress("UNCHECKED_CAST")
val DayNavigationBindingInflater = ChooseTimeAltBindingFactory.INSTANCE as (LayoutInflater, ViewGroup) -> BookingTimeListBinding

val DayNavigationLayoutInflater: (ViewGroup) -> LayoutInflater = ItemParentInflater.instance

@Suppress("UNCHECKED_CAST")
fun DayNavigationBinder(onNextAvailable: (LocalDate) -> Unit, onWaitingList: (LocalDate) -> Unit) =
    DateGridDelegate(onNextAvailable, onWaitingList) as AdapterDelegateViewBindingViewHolder<BookingTimesAdditionalItem, BookingTimeListBinding>.() -> Unit

// The unavailable time slot chosen, as the first commit builds it: a BookingTimesUnavailableSlotItem (WaitingItemPredicate)
// in a card (UnavailableSlotViewBinder) whose texts CardItemBinder sets on each bind, playing its border; a tap on it
// calls onClick with its date and time.

@Suppress("UNCHECKED_CAST")
fun IsUnavailableTimeSlotItem() = WaitingItemPredicate() as (AdapterItem, List<AdapterItem>, Int) -> Boolean

val UnavailableTimeSlotBindingInflater = UnavailableSlotViewBinder.instance

val UnavailableTimeSlotLayoutInflater: (ViewGroup) -> LayoutInflater = ::parentInflater

@Suppress("UNCHECKED_CAST")
fun UnavailableTimeSlotBinder(onClick: (LocalDateTime) -> Unit): AdapterDelegateViewBindingViewHolder<BookingTimesUnavailableSlotItem, CheckableCardBinding>.() -> Unit = {
    binding.root.setOnClickListener { onClick(item.dateTime) }
    bind(CardItemBinder(this) as (List<Any>) -> Unit)
}

// The unavailable day chosen, as the first commit builds it: a BookingTimesUnavailableDayItem (IsUnavailableDayItemPredicate)
// in the same card (UnavailableSlotBindingFactory), set up by AvailableDateBinder (a tap calls onClick with its date) and
// bound by BindUnavailableDayAction.

@Suppress("UNCHECKED_CAST")
fun IsUnavailableDayItem() = IsUnavailableDayItemPredicate() as (AdapterItem, List<AdapterItem>, Int) -> Boolean

@Suppress("UNCHECKED_CAST")
val UnavailableDayBindingInflater = UnavailableSlotBindingFactory.INSTANCE as (LayoutInflater, ViewGroup) -> CheckableCardBinding

val UnavailableDayLayoutInflater: (ViewGroup) -> LayoutInflater = ::parentInflater

@Suppress("UNCHECKED_CAST")
fun UnavailableDayBinder(onClick: (LocalDate) -> Unit) =
    AvailableDateBinder(onClick) as AdapterDelegateViewBindingViewHolder<BookingTimesUnavailableDayItem, CheckableCardBinding>.() -> Unit

// The title of a group of alternatives, as the first commit builds it: a BookingAlternativeTitleItem, inflated by
// AlternativeTitleViewFactory and bound by AlternativeTitleDelegate.

class IsAlternativesHeaderItem : IsItemOf(BookingAlternativeTitleItem::class.java)

@Suppress("UNCHECKED_CAST")
val AlternativesHeaderBindingInflater = AlternativeTitleViewFactory.INSTANCE as (LayoutInflater, ViewGroup) -> TwoTextBinding

@Suppress("UNCHECKED_CAST")
val AlternativesHeaderLayoutInflater = ParentViewFactoryTwo.INSTANCE as (ViewGroup) -> LayoutInflater

@Suppress("UNCHECKED_CAST")
val AlternativesHeaderBinder = AlternativeTitleDelegate.INSTANCE as AdapterDelegateViewBindingViewHolder<BookingAlternativeTitleItem, TwoTextBinding>.() -> Unit

// The alternatives' message.

class IsAlternativesMessageItem : IsItemOf(AlternativesMessageItem::class.java)

val AlternativesMessageBindingInflater = rowInflater

val AlternativesMessageLayoutInflater: (ViewGroup) -> LayoutInflater = ::parentInflater

val AlternativesMessageBinder: AdapterDelegateViewBindingViewHolder<AlternativesMessageItem, ChooseTimeRowBinding>.() -> Unit = {
    bind { binding.show(null, item.message) }
}

// The alternative dates, as the first commit builds them: a BookingAlternativeDatesItem (IsSlotCellItemPredicate) whose
// DateGridDelegate2 lays out an inner grid of AlternativeDateItem cells (AlternativeDateViewBinder, AlternativeDateClickBinder:
// a tap on one calls onClick with its date).

fun IsAlternativeDatesItem(): (AdapterItem, List<AdapterItem>, Int) -> Boolean = IsSlotCellItemPredicate()

val AlternativeDatesBindingInflater = HeaderBindingInflater.INSTANCE

@Suppress("UNCHECKED_CAST")
val AlternativeDatesLayoutInflater = ParentViewFactory3.INSTANCE as (ViewGroup) -> LayoutInflater

@Suppress("UNCHECKED_CAST")
fun AlternativeDatesBinder(onClick: (LocalDate) -> Unit) =
    DateGridDelegate2(onClick) as AdapterDelegateViewBindingViewHolder<BookingAlternativeDatesItem, BookingTimeListBinding>.() -> Unit

// The footer.

class IsAlternativesFooterItem : IsItemOf(AlternativesFooterItem::class.java)

val AlternativesFooterBindingInflater = rowInflater

val AlternativesFooterLayoutInflater: (ViewGroup) -> LayoutInflater = ::parentInflater

val AlternativesFooterBinder: AdapterDelegateViewBindingViewHolder<AlternativesFooterItem, ChooseTimeRowBinding>.() -> Unit = {
    bind { binding.show(null) }
}

// The alternative barbers, as the first commit builds them: a BookingAlternativeBarbersItem (SlotItemPredicate) whose
// BarberGridDelegate lays out an inner grid of AlternativeBarberItem cells (BarberCellBindingFactory, BarberListDelegate:
// a tap on a cell calls onSelect with its barber, on its info button onInfoClick).

@Suppress("UNCHECKED_CAST")
fun IsAlternativeBarbersItem() = SlotItemPredicate() as (AdapterItem, List<AdapterItem>, Int) -> Boolean

@Suppress("UNCHECKED_CAST")
val AlternativeBarbersBindingInflater = ChooseTimeBindingFactory.INSTANCE as (LayoutInflater, ViewGroup) -> BookingTimeListBinding

@Suppress("UNCHECKED_CAST")
val AlternativeBarbersLayoutInflater = ParentViewFactoryThree.INSTANCE as (ViewGroup) -> LayoutInflater

@Suppress("UNCHECKED_CAST")
fun AlternativeBarbersBinder(onSelect: (Barber) -> Unit, onInfoClick: (Barber) -> Unit) =
    BarberGridDelegate(onSelect, onInfoClick) as AdapterDelegateViewBindingViewHolder<BookingAlternativeBarbersItem, BookingTimeListBinding>.() -> Unit
