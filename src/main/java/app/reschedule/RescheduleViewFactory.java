/*
 * Builds the reschedule screen for a parent ViewGroup. It gets the root view for the
 * rib_reschedule layout, looks up each required child by id, wraps them in a RibRescheduleBinding
 * and returns a RescheduleViewImpl over that binding. The lookups run in a fixed nested order and
 * stop at the first missing child. That child's id is then reported in a NullPointerException. The
 * factory is used through its single INSTANCE as a one-argument function.
 */
package app.reschedule;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;

import app.compat.ViewBindingFinder;
import databinding.RibRescheduleBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RescheduleViewFactory extends Lambda implements Function1 {
    /**
     * Shared instance that keeps no state; every call builds a fresh view, so one factory serves
     * all parents.
     */
    public static final RescheduleViewFactory INSTANCE = new RescheduleViewFactory();

    public RescheduleViewFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        final ViewGroup parent = (ViewGroup) p0;
        // A null parent fails here, before any layout work is done.
        Intrinsics.checkNotNullParameter(parent, "it");
        final View view = android.support.v4.media.d_2.d(parent, R.layout.rib_reschedule, parent, false);
        // The id is reassigned just before each lookup, so when a lookup returns null it still
        // holds the id that was missing, and the error message after the nested checks relies on
        // that.
        int id = R.id.background;
        // The background view is only checked for presence, it is not part of the binding.
        if ((FrameLayout) ViewBindingFinder.findChildView(id, view) != null) {
            // button_container and progress are taken from the entities module's R class, the
            // other ids from the app's R class; a child missing under any of them ends in the
            // missing-view error.
            id = com.privovik.entities.R.id.button_container;
            final LinearLayout buttonContainer = (LinearLayout) ViewBindingFinder.findChildView(id, view);
            if (buttonContainer != null) {
                id = R.id.button_reschedule;
                final PrimaryButton buttonReschedule = (PrimaryButton) ViewBindingFinder.findChildView(id, view);
                if (buttonReschedule != null) {
                    id = R.id.container_time;
                    final CardView containerTime = (CardView) ViewBindingFinder.findChildView(id, view);
                    if (containerTime != null) {
                        id = com.privovik.entities.R.id.progress;
                        final ProcessingIndicator progress = (ProcessingIndicator) ViewBindingFinder.findChildView(id, view);
                        if (progress != null) {
                            // The root is cast only here, after five lookups have succeeded; a
                            // layout whose root is not a CoordinatorLayout fails with
                            // ClassCastException instead of the missing-view message.
                            final CoordinatorLayout root = (CoordinatorLayout) view;
                            id = R.id.status_reschedule;
                            final TextView statusReschedule = (TextView) ViewBindingFinder.findChildView(id, view);
                            if (statusReschedule != null) {
                                // root is passed in two argument positions of the binding
                                // constructor.
                                final RibRescheduleBinding binding = new RibRescheduleBinding(root, buttonContainer, buttonReschedule, containerTime, progress, root, statusReschedule);
                                return new RescheduleViewImpl(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName gives the
        // package:type/entry form, so a missing status text reads as the prefix followed by the
        // app package and id/status_reschedule.
        final String str = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(str);
    }
}
