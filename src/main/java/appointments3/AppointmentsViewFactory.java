/*
 * Creates the appointments view for a parent ViewGroup from rib_appointments. It checks the
 * required children in a fixed order and fails with the resource name of the first one absent. The
 * found views go into a RecentAppointmentsBinding, which is passed with the holder's
 * shopNameHelper to a new RecentAppointmentsView.
 */
package appointments3;

import android.support.v4.media.d_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.compat.ViewBindingFinder;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squire.ribs.home_screen.main.appointments.reminder.SmartReminderView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding3.RecentAppointmentsBinding;

public final class AppointmentsViewFactory extends Lambda implements Function1 {
    /**
     * Supplies the shopNameHelper that each built view receives.
     */
    public final RecentAppointmentsView.ViewFactory holder;

    public AppointmentsViewFactory(RecentAppointmentsView.ViewFactory viewFactory) {
        super(1);
        this.holder = viewFactory;
    }

    // Inflates the layout and fails with the resource name of the first missing required view
    @Override
    public Object invoke(Object parent) {
        ViewGroup viewGroup = (ViewGroup)parent;
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        View view = d_2.d(viewGroup, R.layout.rib_appointments, viewGroup, false);
        // missingId tracks the lookup in progress. For example, with button_book and
        // list_appointments present but rib_appointments absent, the throw reports
        // rib_appointments.
        int missingId = R.id.button_book;
        TextView bookButton = (TextView)ViewBindingFinder.findChildViewById(R.id.button_book, view);
        if(bookButton != null) {
            missingId = R.id.list_appointments;
            RecyclerView appointmentsList = (RecyclerView)ViewBindingFinder.findChildViewById(R.id.list_appointments, view);
            if(appointmentsList != null) {
                missingId = R.id.rib_appointments;
                // The NestedScrollView is only required to exist; it is not part of the binding.
                if(((NestedScrollView)ViewBindingFinder.findChildViewById(R.id.rib_appointments, view)) != null) {
                    missingId = R.id.smartReminderView;
                    SmartReminderView smartReminderView = (SmartReminderView)ViewBindingFinder.findChildViewById(R.id.smartReminderView, view);
                    if(smartReminderView != null) {
                        // The root must be a SwipeRefreshLayout; any other root type fails with
                        // ClassCastException instead of the missing-view message.
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)view;
                        missingId = R.id.text_state_message;
                        TextView stateMessageText = (TextView)ViewBindingFinder.findChildViewById(R.id.text_state_message, view);
                        if(stateMessageText != null) {
                            missingId = R.id.text_status;
                            TextView statusText = (TextView)ViewBindingFinder.findChildViewById(R.id.text_status, view);
                            if(statusText != null) {
                                // refreshLayout fills two binding slots, first as the root and
                                // again in a later position, and both slots refer to the same
                                // object.
                                return new RecentAppointmentsView(new RecentAppointmentsBinding(refreshLayout, bookButton, appointmentsList, smartReminderView, refreshLayout, stateMessageText, statusText), this.holder.shopNameHelper);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the numeric ID is turned into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }
}
