/*
 * Two-argument factory that inflates the loading-card layout against a parent, checks that five
 * required child views exist, and builds a CardShimmerBinding from the root card and its shimmer
 * layout. The lookups run in a fixed order (cost, description, duration, shimmer, title); the
 * first view found missing stops the chain, and its resource name goes into the thrown exception.
 */
package app.booking.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding3.CardShimmerBinding;
import app.compat.ViewBindingFinder;

import com.privovik.squireui.indicators.SquireShimmerLayout;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ServiceLoadingBindingFactory extends Lambda implements Function2 {
    public static final ServiceLoadingBindingFactory INSTANCE = new ServiceLoadingBindingFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // With attach set to false, the parent only supplies layout params; adding the view to the
        // parent is left to the caller.
        View inflate = app.ui.util.UiHelpers.checkedInflate(layoutInflater, "inflater", viewGroup, "root",
                com.privovik.SquireHobokenHair.R.layout.item_booking_choose_service_loading, viewGroup, false);
        // id of the required view that is checked last, reported when it is missing
        int i2 = com.privovik.SquireHobokenHair.R.id.cost;
        // Each step sets i2 before its lookup, so when a null result skips ahead to the throw, i2
        // names the view that was being searched for.
        TextView textView = (TextView) ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.cost, inflate);
        if (textView != null) {
            i2 = com.privovik.entities.R.id.description;
            TextView textView2 = (TextView) ViewBindingFinder.findChildViewById(com.privovik.entities.R.id.description, inflate);
            if (textView2 != null) {
                i2 = com.privovik.SquireHobokenHair.R.id.duration;
                TextView textView3 = (TextView) ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.duration, inflate);
                if (textView3 != null) {
                    i2 = com.privovik.SquireHobokenHair.R.id.shimmer;
                    SquireShimmerLayout squireShimmerLayout = (SquireShimmerLayout) ViewBindingFinder.findChildViewById(
                            com.privovik.SquireHobokenHair.R.id.shimmer, inflate);
                    if (squireShimmerLayout != null) {
                        i2 = com.stripe.android.R.id.title;
                        if (((TextView) ViewBindingFinder.findChildViewById(com.stripe.android.R.id.title, inflate)) != null) {
                            // Only the root and the shimmer layout are kept; the text views and
                            // the title are checked for presence but not stored. The cast fails if
                            // the layout's root is not a MaterialCardView.
                            return new CardShimmerBinding((MaterialCardView) inflate, squireShimmerLayout);
                        }
                    }
                }
            }
        }
        // Example: if cost and description are found but duration is null, i2 stays at duration,
        // and the message ends with that view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public ServiceLoadingBindingFactory() {
        super(2);
    }
}
