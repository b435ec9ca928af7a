package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo;
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetWaitingListSelection extends Lambda implements Function1 {
    public final BookingOrderSelection selection;
    public final BookingChooseTimeFlow.ChooseTimeState timeChoice;

    @Override
    public final Object invoke(Object o) {
        // Uses the same mask 1935 as SetTimeSlotSelection, clearing bits 4 to 6, so a waiting-list
        // entry for the chosen day replaces any time slot in field 5 and sets field 4 to null.
        BookingOrderSelection current = (BookingOrderSelection) o;
        // timeChoice must be WaitingListChoice, or this cast throws ClassCastException on each
        // call.
        BookingChooseTimeFlow.ChooseTimeState.WaitingListChoice choice =
                (BookingChooseTimeFlow.ChooseTimeState.WaitingListChoice) timeChoice;
        // The barber is only stored when it differs from the one already chosen
        SelectedBarberInfo barberInfo = Intrinsics.areEqual(selection.primaryBarberInfo, choice.barberInfo) ? null
                : choice.barberInfo;
        // Fields whose mask bit is set keep their current value
        return BookingOrderSelection.copy(current, null, null, null, null, null,
                new BookingOrderSelection.SelectedTimeInfo.WaitingList(choice.day), barberInfo, null,
                null, null, null, 1935);
    }

    public SetWaitingListSelection(BookingOrderSelection selection, BookingChooseTimeFlow.ChooseTimeState timeChoice) {
        super(1);
        this.selection = selection;
        this.timeChoice = timeChoice;
    }
}
