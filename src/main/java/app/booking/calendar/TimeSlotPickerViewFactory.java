/*
 * Singleton factory that inflates the embedded choose-time layout inside a parent ViewGroup, binds
 * its required children and wraps them in a TimeSlotPickerView. Children are looked up one at a
 * time, each lookup only after the previous one succeeded. Any missing child ends the chain and
 * produces an error that names the missing view. The returned screen owns a CalendarScreenBinding
 * built from the views it found.
 */
package app.booking.calendar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendarview.CalendarView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding3.CalendarScreenBinding;

public final class TimeSlotPickerViewFactory extends Lambda<ChooseTimeScreen> implements Function1<ViewGroup, ChooseTimeScreen> {
    /**
     * Stateless, so a single shared instance serves every call.
     */
    public static final TimeSlotPickerViewFactory INSTANCE = new TimeSlotPickerViewFactory();

    public TimeSlotPickerViewFactory() {
        super(1);
    }

    @Override
    public final ChooseTimeScreen invoke(ViewGroup o) {
        ViewGroup viewGroup = (ViewGroup) o;
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        // The parent is passed both as the inflation context and as the layout parent; the result
        // is the layout's root view.
        View view = android.support.v4.media.d_2.d(viewGroup, R.layout.rib_choose_time_embedded, viewGroup, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int id = R.id.buttonClose;
        CloseButton closeButton = (CloseButton) app.compat.ViewBindingFinder.findChildViewById(R.id.buttonClose, view);
        if (closeButton != null) {
            id = R.id.button_open_calendar;
            AppCompatImageView openCalendarButton = (AppCompatImageView) app.compat.ViewBindingFinder.findChildViewById(R.id.button_open_calendar, view);
            if (openCalendarButton != null) {
                id = R.id.calendar;
                CalendarView calendarView = (CalendarView) app.compat.ViewBindingFinder.findChildViewById(R.id.calendar, view);
                if (calendarView != null) {
                    // The confirm button's id comes from the Stripe library's R class. The layout
                    // must contain a view with it, and that view is only checked for presence,
                    // never stored in the binding.
                    id = com.stripe.android.R.id.confirm_button;
                    if ((PrimaryButton) app.compat.ViewBindingFinder.findChildViewById(com.stripe.android.R.id.confirm_button, view) != null) {
                        id = R.id.month_header;
                        MaterialTextView monthHeader = (MaterialTextView) app.compat.ViewBindingFinder.findChildViewById(R.id.month_header, view);
                        if (monthHeader != null) {
                            id = R.id.next_time;
                            OutlineButton nextTimeButton = (OutlineButton) app.compat.ViewBindingFinder.findChildViewById(R.id.next_time, view);
                            if (nextTimeButton != null) {
                                id = R.id.no_time_hint;
                                MaterialTextView noTimeHint = (MaterialTextView) app.compat.ViewBindingFinder.findChildViewById(R.id.no_time_hint, view);
                                if (noTimeHint != null) {
                                    id = R.id.progress_indicator;
                                    ProcessingIndicator progressIndicator = (ProcessingIndicator) app.compat.ViewBindingFinder.findChildViewById(R.id.progress_indicator, view);
                                    if (progressIndicator != null) {
                                        // The root itself must be a ConstraintLayout; any other
                                        // root type throws ClassCastException instead of the
                                        // missing-view error.
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        id = R.id.time_scroll;
                                        NestedScrollView timeScroll = (NestedScrollView) app.compat.ViewBindingFinder.findChildViewById(R.id.time_scroll, view);
                                        if (timeScroll != null) {
                                            id = R.id.times_list;
                                            RecyclerView timesList = (RecyclerView) app.compat.ViewBindingFinder.findChildViewById(R.id.times_list, view);
                                            if (timesList != null) {
                                                // The title container's id also comes from the
                                                // Stripe R class, and the binding stores that view
                                                // as the title layout used for elevation changes.
                                                id = com.stripe.android.R.id.title;
                                                LinearLayout titleLayout = (LinearLayout) app.compat.ViewBindingFinder.findChildViewById(com.stripe.android.R.id.title, view);
                                                if (titleLayout != null) {
                                                    CalendarScreenBinding binding = new CalendarScreenBinding(rootLayout, closeButton,
                                                            openCalendarButton, calendarView, monthHeader, nextTimeButton, noTimeHint,
                                                            progressIndicator, timeScroll, timesList, titleLayout);
                                                    return new TimeSlotPickerView(binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The resource name of the last id tried is
        // added to the message, and a NullPointerException is thrown.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
