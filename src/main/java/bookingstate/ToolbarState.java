/*
 * Computes how the booking toolbar should look from a BookingFlow.Toolbar and a BookingInfo,
 * deriving title, colour mode, back-button flag and default-mode flag once in the constructor.
 * Equality, hashing and toString use only the two inputs, since every other field follows from
 * them.
 */
package bookingstate;

import com.privovik.resources.Text;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarState {
    public final BookingInfo bookingInfo;
    public final boolean hasBackButton;
    public final boolean isDefaultMode;
    public final Text title;
    public final BookingFlow.Toolbar.TitleColorMode style;
    public final BookingFlow.Toolbar toolbar;

    public ToolbarState(BookingFlow.Toolbar toolbar, BookingInfo bookingInfo) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(bookingInfo, "bookingInfo");
        this.toolbar = toolbar;
        this.bookingInfo = bookingInfo;
        this.title = toolbar.getTitle();
        // A gray-toolbar booking forces the Gray colour mode whatever the toolbar asks for;
        // otherwise the toolbar's own mode is used.
        this.style = bookingInfo.grayToolbar ? BookingFlow.Toolbar.TitleColorMode.Gray : toolbar.getTitleColorMode();
        // The back button is shown exactly when the toolbar shows progress.
        this.hasBackButton = toolbar.getShowProgress();
        this.isDefaultMode = !bookingInfo.grayToolbar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolbarState)) {
            return false;
        }
        ToolbarState toolbarState = (ToolbarState) obj;
        return Intrinsics.areEqual(this.toolbar, toolbarState.toolbar) && Intrinsics.areEqual(this.bookingInfo, toolbarState.bookingInfo);
    }

    @Override
    public final int hashCode() {
        // For example, a toolbar hash of 2 and a bookingInfo hash of 5 give 5 + 2 * 31 = 67.
        return this.bookingInfo.hashCode() + (this.toolbar.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ToolbarState(toolbar=" + this.toolbar + ", bookingInfo=" + this.bookingInfo + ")";
    }
}
