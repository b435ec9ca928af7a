/*
 * Captures the current order selection and a time-slot choice, and returns a function that writes
 * the slot, placed in the shop's time zone, and possibly a barber into a BookingOrderSelection.
 * The captured selection supplies both the barber to compare against and the shop zone. The
 * function's argument is only the object that gets copied.
 */
package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo;
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timeslot.SlotTime;

public final class SetTimeSlotSelection extends Lambda implements Function1 {
    public final BookingOrderSelection selection;
    public final BookingChooseTimeFlow.ChooseTimeState timeChoice;

    @Override
    public final Object invoke(Object o) {
        BookingOrderSelection current = (BookingOrderSelection) o;
        // timeChoice must be TimeSlotChoice; any other state throws ClassCastException on every
        // call.
        BookingChooseTimeFlow.ChooseTimeState.TimeSlotChoice choice =
                (BookingChooseTimeFlow.ChooseTimeState.TimeSlotChoice) timeChoice;
        // The barber is only stored when it differs from the one already chosen
        SelectedBarberInfo barberInfo = Intrinsics.areEqual(selection.primaryBarberInfo, choice.barberInfo) ? null
                : choice.barberInfo;
        // The slot's local date-time is read as shop time, not device time, so a 10:30 slot stays
        // 10:30 in the shop's zone whatever zone the phone uses. In a daylight-saving gap
        // ZonedDateTime.of moves the time forward by the gap, and in an overlap it takes the
        // earlier offset.
        LocalDateTime dateTime = choice.dateTime;
        ZoneId shopZone = selection.shop.timeZone;
        ZonedDateTime time = ZonedDateTime.of(dateTime, shopZone);
        // Mask 1935 is 2047 minus 112, clearing bits 4, 5 and 6: field 4 becomes null, field 5 the
        // TimeSlot and field 6 the barber computed above.
        SlotTime slotTime = new SlotTime(time);
        // Fields whose mask bit is set keep their current value
        return BookingOrderSelection.copy(current, null, null, null, null, null,
                new BookingOrderSelection.SelectedTimeInfo.TimeSlot(slotTime), barberInfo, null, null, null, null,
                1935);
    }

    public SetTimeSlotSelection(BookingOrderSelection selection, BookingChooseTimeFlow.ChooseTimeState timeChoice) {
        super(1);
        this.selection = selection;
        this.timeChoice = timeChoice;
    }
}
