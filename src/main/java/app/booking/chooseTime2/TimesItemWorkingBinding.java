/*
 * Inflates a time slot cell and builds its TimeSlotBinding. The root is a CardBorderLayout used
 * both as the binding root and as its card. The container, icon and text children are then looked
 * up in order, and the first missing one is reported by name.
 */
package app.booking.chooseTime2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privovik.squireui.widgets.CardBorderLayout;

import app.binding3.TimeSlotBinding;
import app.compat.ViewBindingFinder;
import app.ui.util.UiHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TimesItemWorkingBinding extends Lambda implements Function2 {
    public static final TimesItemWorkingBinding INSTANCE = new TimesItemWorkingBinding();

    @Override
    public final Object invoke(Object inflaterArg, Object rootArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup root = (ViewGroup) rootArg;
        View inflateView = UiHelpers.inflateView(inflater, "inflater", root, "root", com.privovik.SquireHobokenHair.R.layout.item_booking_choose_time_times_item_working, root, false);
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException rather than the missing-view error.
        CardBorderLayout cardBorderLayout = (CardBorderLayout) inflateView;
        // The three ids come from R classes of different packages, yet each must match a child of
        // this layout; missingId tracks the current one so the error names it.
        int missingId = com.privovik.entities.R.id.container;
        LinearLayout linearLayout = (LinearLayout) ViewBindingFinder.findView(missingId, inflateView);
        if (linearLayout != null) {
            missingId = com.google.firebase.R.id.icon;
            ImageView imageView = (ImageView) ViewBindingFinder.findView(missingId, inflateView);
            if (imageView != null) {
                missingId = com.stripe.android.R.id.text;
                TextView textView = (TextView) ViewBindingFinder.findView(missingId, inflateView);
                if (textView != null) {
                    // The root is passed twice because the binding's root and its card are the
                    // same view.
                    return new TimeSlotBinding(cardBorderLayout, cardBorderLayout, linearLayout, imageView, textView);
                }
            }
        }
        // Reached only after a failed lookup; the id's resource name goes into the exception
        // message.
        String resourceName = inflateView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TimesItemWorkingBinding() {
        super(2);
    }
}
