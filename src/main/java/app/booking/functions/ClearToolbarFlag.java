/*
 * Stateless shared function that rebuilds a BookingFlow.Toolbar, keeping its title and title color
 * mode but forcing the third constructor argument, the progress flag, to false. It builds a new
 * Toolbar and leaves the input untouched.
 */
package app.booking.functions;

import com.privovik.resources.Text;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearToolbarFlag extends Lambda implements Function1 {
    public static final ClearToolbarFlag INSTANCE = new ClearToolbarFlag();

    @Override
    public final Object invoke(Object o) {
        BookingFlow.Toolbar toolbar = (BookingFlow.Toolbar) o;
        Text title = toolbar.getTitle();
        BookingFlow.Toolbar.TitleColorMode titleColorMode = toolbar.getTitleColorMode();
        return new BookingFlow.Toolbar(title, titleColorMode, false);
    }

    public ClearToolbarFlag() {
        super(1);
    }
}
