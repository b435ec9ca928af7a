/*
 * Builds the time-picker screen for a parent ViewGroup. The root view returned for the layout is
 * searched for each required child by id, in a fixed order. Only when all thirteen children are
 * found are they and the root wrapped in a RedesignCalendarBinding and handed to a new
 * RedesignTimeSlotPickerView. The first child that is not found ends the chain and raises a
 * NullPointerException whose message names that child's resource. The class holds no state and is
 * shared through INSTANCE.
 */
package app.booking.calendar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.RedesignCalendarBinding;
import app.compat.ViewBindingFinder;

import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.buttons.SquareButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendarview.CalendarView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument function from a parent ViewGroup to a ChooseTimeScreen, so callers can pass it
 * wherever a Function1 view factory is expected.
 */
public final class ChooseTimeViewFactory extends Lambda<ChooseTimeScreen> implements Function1<ViewGroup, ChooseTimeScreen> {
    /**
     * A single shared object serves every call, because the factory has no fields.
     */
    public static final ChooseTimeViewFactory INSTANCE = new ChooseTimeViewFactory();


    /**
     * The arity of 1 given to Lambda matches the single ViewGroup parameter of invoke.
     */
    public ChooseTimeViewFactory() {
        super(1);
    }

    @Override
    public final ChooseTimeScreen invoke(ViewGroup obj) {
        ViewGroup it = (ViewGroup) obj;
        // A null parent throws here, before any layout work or lookup happens.
        Intrinsics.checkNotNullParameter(it, "it");
        // Every child lookup below searches this root. The root must also be a FrameLayout,
        // because the binding stores it with that type.
        View inflate = android.support.v4.media.d_2.d(it, com.privovik.SquireHobokenHair.R.layout.rib_choose_time, it, false);
        // id always holds the id of the lookup that is about to run. When a lookup returns null,
        // the exception at the end therefore names exactly that child. For example, a layout with
        // no go_today leaves id set to go_today, and the message reports it.
        int id = com.privovik.SquireHobokenHair.R.id.calendar;
        CalendarView calendarView = (CalendarView) ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.calendar, inflate);
        if (calendarView != null) {
            id = com.stripe.android.R.id.confirm_button;
            SquareButton squareButton = (SquareButton) ViewBindingFinder.findChildViewById(com.stripe.android.R.id.confirm_button, inflate);
            if (squareButton != null) {
                id = com.privovik.SquireHobokenHair.R.id.go_today;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.go_today, inflate);
                if (appCompatImageView != null) {
                    id = com.privovik.SquireHobokenHair.R.id.month_header;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.month_header, inflate);
                    if (materialTextView != null) {
                        id = com.privovik.SquireHobokenHair.R.id.next_time;
                        OutlineButton outlineButton = (OutlineButton) ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.next_time, inflate);
                        if (outlineButton != null) {
                            id = com.privovik.SquireHobokenHair.R.id.no_time_hint;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.no_time_hint, inflate);
                            if (materialTextView2 != null) {
                                id = com.privovik.SquireHobokenHair.R.id.processing_indicator;
                                ProcessingIndicator processingIndicator = (ProcessingIndicator) ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.processing_indicator, inflate);
                                if (processingIndicator != null) {
                                    id = com.privovik.SquireHobokenHair.R.id.putOnWaitingList;
                                    PrimaryButton primaryButton = (PrimaryButton) ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.putOnWaitingList, inflate);
                                    if (primaryButton != null) {
                                        // The root is cast only after eight children have been
                                        // found. A root of any other type throws
                                        // ClassCastException here, not the missing-view error.
                                        FrameLayout frameLayout = (FrameLayout) inflate;
                                        id = com.privovik.SquireHobokenHair.R.id.time_scroll;
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.time_scroll, inflate);
                                        if (nestedScrollView != null) {
                                            id = com.privovik.SquireHobokenHair.R.id.times_list;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.times_list, inflate);
                                            if (recyclerView != null) {
                                                id = com.stripe.android.R.id.title;
                                                // The view under the title id must be an
                                                // AppBarLayout. ScrollElevationListener2 later
                                                // changes its elevation through the binding.
                                                AppBarLayout appBarLayout = (AppBarLayout) ViewBindingFinder.findChildViewById(com.stripe.android.R.id.title, inflate);
                                                if (appBarLayout != null) {
                                                    id = com.privovik.entities.R.id.toolbar;
                                                    Toolbar toolbar = (Toolbar) ViewBindingFinder.findChildViewById(com.privovik.entities.R.id.toolbar, inflate);
                                                    if (toolbar != null) {
                                                        id = com.privovik.SquireHobokenHair.R.id.waitingListBlock;
                                                        LinearLayout linearLayout = (LinearLayout) ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.waitingListBlock, inflate);
                                                        if (linearLayout != null) {
                                                            // The arguments must follow the order of the binding
                                                            // constructor. Swapping two arguments of the same
                                                            // type, such as the two MaterialTextViews, would
                                                            // still compile but would wire the wrong views.
                                                            RedesignCalendarBinding redesignCalendarBinding = new RedesignCalendarBinding(frameLayout, calendarView, squareButton, appCompatImageView, materialTextView, outlineButton, materialTextView2, processingIndicator, primaryButton, nestedScrollView, recyclerView, appBarLayout, toolbar, linearLayout);
                                                            return new RedesignTimeSlotPickerView(redesignCalendarBinding);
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
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the recorded numeric
        // id into a readable resource name for the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
