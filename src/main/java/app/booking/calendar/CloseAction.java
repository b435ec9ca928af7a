package app.booking.calendar;

import ky.Unit;
import vy.Function0;
import wy.Lambda;

/**
 * Sends Back to the picker's events when invoked; it returns Unit and nothing else.
 */
public final class CloseAction extends Lambda implements Function0 {
    public final RedesignTimeSlotPickerView holder;


    public CloseAction(RedesignTimeSlotPickerView redesignTimeSlotPickerView) {
        super(0);
        this.holder = redesignTimeSlotPickerView;
    }

    @Override
    public final Object invoke() {
        this.holder.events.accept(ChooseTimeScreen.Action.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
