/*
 * Consumer whose behavior is picked by kind. Kind 0 turns a click into an AppointmentClicked event
 * on the holder's relay; any other kind applies incoming insets to view padding, measured from the
 * fragment's initial padding. first and second must be the types the chosen kind casts to, or
 * accept throws ClassCastException.
 */
package appointments3;

import android.graphics.Rect;
import android.view.View;

import com.privovik.entities.Appointment;
import com.privovik.squire.utils.mvu.MigrationEffektFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ly.e0_2;
import kotlin.collections.EmptyList;

public final class WrappedConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order (first, kind, second) differs from the field order.
     */
    public WrappedConsumer(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CardViewHolder holder = (CardViewHolder) this.first;
                Appointment appointment = (Appointment) this.second;
                // The Unit value only signals the click; it carries no data.
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(appointment, "$appointment");
                // The appointment captured at construction is sent, so the event names the card's
                // bound item.
                holder.eventsStream.accept(new AppointmentsView.AppointmentsEvent.AppointmentClicked(appointment));
                return;
            default:
                MigrationEffektFragment fragment = (MigrationEffektFragment) this.first;
                Rect initialPadding = (Rect) this.second;
                androidx.core.view.g_2 insets = (androidx.core.view.g_2) obj;
                int initialFlags = MigrationEffektFragment.initialFlags;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(initialPadding, "$initialPadding");
                EmptyList empty = EmptyList.INSTANCE;
                // Both inputs to the list are empty lists; which views come out depends on e0_2.
                List contentViews = e0_2.m0(e0_2.K(empty, empty));
                // Views padded at both the top and the bottom
                for (View view : (List<View>) contentViews) {
                    int top = initialPadding.top;
                    // Padding is rebuilt from the initial value each time, so repeated insets do
                    // not stack: initial top 16 with insets.f() 24 gives 40, and a second delivery
                    // of 24 still gives 40.
                    int paddingTop = insets.f() + top;
                    int bottom = initialPadding.bottom;
                    int paddingBottom = insets.c() + bottom;
                    view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), paddingBottom);
                }
                // This loop changes only the top padding and keeps the current bottom.
                for (View view : (List<View>) e0_2.V(EmptyList.INSTANCE, contentViews)) {
                    int top = initialPadding.top;
                    int paddingTop = insets.f() + top;
                    view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), view.getPaddingBottom());
                }
                // This loop changes only the bottom padding and keeps the current top.
                for (View view : (List<View>) e0_2.V(EmptyList.INSTANCE, contentViews)) {
                    int bottom = initialPadding.bottom;
                    int paddingBottom = insets.c() + bottom;
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), paddingBottom);
                }
                return;
        }
    }
}
