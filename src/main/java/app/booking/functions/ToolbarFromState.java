/*
 * Captures a toolbar input and returns a function that builds a new toolbar entirely from an
 * UpdateTitle input's title, title color mode and progress flag.
 */
package app.booking.functions;

import com.privovik.resources.Text;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToolbarFromState extends Lambda implements Function1 {
    public final BookingFlow.ToolbarInput toolbarState;

    @Override
    public final Object invoke(Object o) {
        // The cast runs on every call, so the captured input must be UpdateTitle or invoke throws
        // ClassCastException. The argument o is never read, so the current toolbar has no effect
        // on the result.
        BookingFlow.ToolbarInput.UpdateTitle update = (BookingFlow.ToolbarInput.UpdateTitle) this.toolbarState;
        Text title = update.getTitle();
        BookingFlow.Toolbar.TitleColorMode titleColorMode = update.getTitleColorMode();
        boolean showProgress = update.getShowProgress();
        return new BookingFlow.Toolbar(title, titleColorMode, showProgress);
    }

    public ToolbarFromState(BookingFlow.ToolbarInput toolbarState) {
        super(1);
        this.toolbarState = toolbarState;
    }
}
