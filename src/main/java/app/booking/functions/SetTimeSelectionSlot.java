/*
 * Captures a choose-time state and returns a function that records the chosen barber in the third
 * field of a BookingOrderSelection.
 */
package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetTimeSelectionSlot extends Lambda implements Function1 {
    public final BookingChooseTimeFlow.ChooseTimeState timeChoice;

    @Override
    public final Object invoke(Object o) {
        // Mask 1835 is 2047 minus 212, which clears bits 2, 4, 6 and 7. Field 2 gets the barber,
        // and fields 4, 6 and 7 become null, among them the barber SetTimeSlotSelection writes at
        // position 6; the time choice at position 5 is kept. timeChoice must be SelectedBarber or
        // the cast throws.
        BookingOrderSelection selection = (BookingOrderSelection) o;
        // Fields whose mask bit is set keep their current value
        return BookingOrderSelection.copy(selection, null, null,
                ((BookingChooseTimeFlow.ChooseTimeState.SelectedBarber) timeChoice).barberInfo, null, null, null,
                null, null, null, null, null, 1835);
    }

    public SetTimeSelectionSlot(BookingChooseTimeFlow.ChooseTimeState timeChoice) {
        super(1);
        this.timeChoice = timeChoice;
    }
}
