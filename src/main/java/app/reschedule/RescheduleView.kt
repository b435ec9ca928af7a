/*
 * Declares the reschedule screen contract: the view emits ViewEvent values to its subscribers and
 * consumes ViewModel snapshots to render them. Its factory builds it from a parent ViewGroup.
 */
package app.reschedule

import java.util.Date

interface RescheduleView : com.badoo.ribs.core.view.RibView, io.reactivex.ObservableSource<RescheduleView.ViewEvent>, io.reactivex.functions.Consumer<RescheduleView.ViewModel> {

    /**
     * A null dateTime means no slot is chosen, and the implementation then keeps confirm disabled.
     */
    data class ViewModel(
        val processing: Boolean,
        val success: Boolean,
        val dateTime: Date?,
        val failMessage: String?,
        val shouldExpand: Boolean,
        val expandHandled: Boolean
    )

    sealed class ViewEvent {
        object ProcessingEvent : ViewEvent()

        object SuccessEvent : ViewEvent()

        object ExpandEvent : ViewEvent()

        object DismissEvent : ViewEvent()
    }

    interface ViewFactory : com.badoo.ribs.core.view.ViewFactory<Nothing?, RescheduleView>
}
