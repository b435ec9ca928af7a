/*
 * Inflates the times-header layout and builds a TimesHeaderBinding from its date text, date
 * shimmer, description text and description shimmer. The lookups are nested in that order, so the
 * first missing view is the one named in the thrown exception. The layout root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package app.booking.chooseTime2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.indicators.SquireShimmerLayout;

import app.compat.ViewBindingFinder;
import binding.TimesHeaderBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimesHeaderViewBinder extends Lambda<TimesHeaderBinding> implements Function2<LayoutInflater, ViewGroup, TimesHeaderBinding> {
    public static final TimesHeaderViewBinder instance = new TimesHeaderViewBinder();

    public TimesHeaderViewBinder() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final TimesHeaderBinding invoke(LayoutInflater inflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // attachToRoot is false, so the parent only supplies layout parameters and attaching is
        // left to the caller.
        View viewInflate = inflater.inflate(R.layout.item_booking_choose_time_times_header, root, false);
        // i holds the id being looked up, reported when that view is missing
        int i = R.id.date;
        TextView textView = (TextView) ViewBindingFinder.findChildViewById(R.id.date, viewInflate);
        if (textView != null) {
            i = R.id.dateShimmer;
            SquireShimmerLayout squireShimmerLayout = (SquireShimmerLayout) ViewBindingFinder.findChildViewById(R.id.dateShimmer, viewInflate);
            if (squireShimmerLayout != null) {
                // The description id comes from a different R class than the other three ids, so
                // the layout must use that exact id for the lookup to succeed.
                i = com.privovik.entities.R.id.description;
                TextView textView2 = (TextView) ViewBindingFinder.findChildViewById(com.privovik.entities.R.id.description, viewInflate);
                if (textView2 != null) {
                    i = R.id.descriptionShimmer;
                    SquireShimmerLayout squireShimmerLayout2 = (SquireShimmerLayout) ViewBindingFinder.findChildViewById(R.id.descriptionShimmer, viewInflate);
                    if (squireShimmerLayout2 != null) {
                        // The inflated root view itself becomes the binding's root.
                        return new TimesHeaderBinding((ConstraintLayout) viewInflate, textView, squireShimmerLayout, textView2, squireShimmerLayout2);
                    }
                }
            }
        }
        // Example: if date and dateShimmer are found but the description is not, i still holds the
        // description id, and its resource name goes into the message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
