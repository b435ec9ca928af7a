/*
 * A no-argument callback that pushes the Back action into the time picker's events each time it is
 * invoked, then returns Unit.
 */
package app.booking.calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
