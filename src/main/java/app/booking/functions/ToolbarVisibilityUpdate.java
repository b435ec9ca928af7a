/*
 * Captures a toolbar input and returns a function that keeps a toolbar's title and title color
 * mode while replacing its progress flag with the one from an UpdateProgress input.
 */
package app.booking.functions;

import com.privovik.resources.Text;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToolbarVisibilityUpdate extends Lambda implements Function1 {
    public final BookingFlow.ToolbarInput option;

    @Override
    public final Object invoke(Object o) {
        BookingFlow.Toolbar toolbar = (BookingFlow.Toolbar) o;
        // The input must be UpdateProgress, or every invoke throws ClassCastException. A progress
        // value of false gives the same toolbar as ClearToolbarFlag.
        boolean progress = ((BookingFlow.ToolbarInput.UpdateProgress) this.option).getProgress();
        Text title = toolbar.getTitle();
        BookingFlow.Toolbar.TitleColorMode titleColorMode = toolbar.getTitleColorMode();
        return new BookingFlow.Toolbar(title, titleColorMode, progress);
    }

    public ToolbarVisibilityUpdate(BookingFlow.ToolbarInput option) {
        super(1);
        this.option = option;
    }
}
