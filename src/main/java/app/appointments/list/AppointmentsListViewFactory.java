/*
 * Creates the appointments list screen from its layout. The root comes from the rib layout with
 * the parent passed in; each required child is then found by id, the root and children are wrapped
 * in a binding, and an AppointmentsListScreen built on that binding is returned. The lookups are
 * nested, so the first missing child stops the chain, and the method throws naming that view's
 * resource. INSTANCE is the shared, stateless factory function.
 */
package app.appointments.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding3.AppointmentsListBinding;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.widgets.EmptyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentsListViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Holds no state, so a single shared instance serves every call.
     */
    public static final AppointmentsListViewFactory INSTANCE = new AppointmentsListViewFactory();

    public AppointmentsListViewFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ViewGroup viewGroup = (ViewGroup) o;
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        View inflate = android.support.v4.media.d_2.d(viewGroup, R.layout.rib_appointments_list, viewGroup, false);
        // i always holds the id of the lookup in progress, so the exception at the end can name
        // the view that was missing.
        int i = R.id.appointments_list_recycler;
        EmptyRecyclerView emptyRecyclerView = (EmptyRecyclerView) app.compat.ViewBindingFinder.findChildViewById(R.id.appointments_list_recycler, inflate);
        if (emptyRecyclerView != null) {
            i = R.id.close_button;
            CloseButton closeButton = (CloseButton) app.compat.ViewBindingFinder.findChildViewById(R.id.close_button, inflate);
            if (closeButton != null) {
                i = R.id.progress_indicator;
                ProcessingIndicator processingIndicator = (ProcessingIndicator) app.compat.ViewBindingFinder.findChildViewById(R.id.progress_indicator,
                        inflate);
                if (processingIndicator != null) {
                    // The root is cast to ConstraintLayout directly, with no lookup, and becomes
                    // the binding's root.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    i = R.id.swipe_refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) app.compat.ViewBindingFinder.findChildViewById(R.id.swipe_refresh, inflate);
                    if (swipeRefreshLayout != null) {
                        i = com.stripe.android.R.id.title;
                        // The title is found as an AppBarLayout under the title id.
                        AppBarLayout appBarLayout = (AppBarLayout) app.compat.ViewBindingFinder.findChildViewById(com.stripe.android.R.id.title, inflate);
                        if (appBarLayout != null) {
                            // The binding holds the root and five children in this constructor
                            // order.
                            AppointmentsListBinding binding = new AppointmentsListBinding(constraintLayout,
                                    emptyRecyclerView, closeButton, processingIndicator, swipeRefreshLayout,
                                    appBarLayout);
                            return new AppointmentsListScreen(binding);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null; for example, if the close button is missing, i
        // is close_button and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
