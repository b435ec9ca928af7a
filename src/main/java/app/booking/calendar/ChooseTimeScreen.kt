/*
 * Defines the time-picking screen as a RIBs view that emits user Actions as an observable source
 * and consumes ViewModel states to render. Its root layout doubles as androidView. The ViewModel
 * bundles calendar state, loading flags and which next-time message to show. Dependencies is the
 * factory that builds the screen from a Void? parameter.
 */
package app.booking.calendar

import listing.ListItem
import java.time.LocalDate
import java.time.YearMonth
import java.util.UUID

interface ChooseTimeScreen : com.badoo.ribs.core.view.RibView, io.reactivex.ObservableSource<ChooseTimeScreen.Action>,
    io.reactivex.functions.Consumer<ChooseTimeScreen.ViewModel> {

    /** The inflated layout's root; it is the view that RIBs attaches. */
    val root: android.view.ViewGroup

    /**
     * Forwarding to root keeps androidView and root the same view object.
     */
    override val androidView: android.view.ViewGroup
        get() = root

    data class ViewModel(
        @JvmField val today: LocalDate,
        val visibleMonth: YearMonth,
        @JvmField val availableTimes: List<ListItem>,
        @JvmField val loadByDay: Map<LocalDate, Double>,
        val readyToProceed: Boolean,
        @JvmField val selectedDate: LocalDate,
        val isLoadingDays: Boolean,
        val isLoadingMonths: Boolean,
        val showNextTimeStatus: NextTimeStatus,
        val showAddToWaitingList: Boolean
    ) {
        /**
         * Four exclusive states for the next-available-time area: hidden, a button, or one of two
         * no-time messages.
         */
        enum class NextTimeStatus {
            HIDDEN, SHOW_BUTTON, SHOW_NO_TIME_FURTHER, SHOW_NO_TIME_AT_ALL
        }
    }

    sealed class Action {

        object Load : Action()

        object Proceed : Action()

        object AddToWaitingList : Action()

        data class TimeClicked(@JvmField val uid: UUID) : Action()

        data class DateSelected(@JvmField val date: LocalDate) : Action()

        /**
         * Kept apart from DateSelected, so the visible month can change without changing
         * selectedDate.
         */
        data class MonthSelected(@JvmField val yearMonth: YearMonth) : Action()

        object Dismiss : Action()

        object Back : Action()

        object Confirm : Action()
    }

    interface Dependencies : com.badoo.ribs.core.view.ViewFactory<Void?, ChooseTimeScreen>
}
