/*
 * Builds the view binding for an alternative-barber cell. It inflates the cell layout, looks up
 * each required child by id and wraps them in a BarberCellBinding. If a child cannot be found, it
 * fails and names the first one missing.
 */
package app.booking.chooseTime2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.binding3.BarberCellBinding;
import app.compat.ViewBindingFinder;
import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.images.SquireAvatarView;
import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BarberCellBindingFactory extends Lambda implements Function2 {
    public static final BarberCellBindingFactory INSTANCE = new BarberCellBindingFactory();

    public BarberCellBindingFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object inflaterObject, Object rootObject) {
        LayoutInflater inflater = (LayoutInflater) inflaterObject;
        ViewGroup root = (ViewGroup) rootObject;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // With attachToRoot false, the root only supplies layout parameters, and attaching the
        // view is left to the caller.
        View view = inflater.inflate(R.layout.item_booking_choose_time_alternative_barber_cell, root, false);
        SquireAvatarView barberAvatar = (SquireAvatarView) ViewBindingFinder.findRequiredView(R.id.barberAvatar, view);
        // i holds the id of the lookup just made, so when a null check fails the exception below
        // names that id; for example, a missing barberName leaves i at R.id.barberName.
        int i = R.id.barberAvatar;
        if (barberAvatar != null) {
            ImageButton barberInfo = (ImageButton) ViewBindingFinder.findRequiredView(R.id.barberInfo, view);
            i = R.id.barberInfo;
            if (barberInfo != null) {
                TextView barberName = (TextView) ViewBindingFinder.findRequiredView(R.id.barberName, view);
                i = R.id.barberName;
                if (barberName != null) {
                    View divider = ViewBindingFinder.findRequiredView(R.id.divider, view);
                    i = R.id.divider;
                    if (divider != null) {
                        // The inflated root must be a MaterialCardView, or this cast throws; it is
                        // passed twice, once as the binding root and once as its card.
                        MaterialCardView materialCardView = (MaterialCardView) view;
                        TextView textAvailability = (TextView) ViewBindingFinder.findRequiredView(R.id.textAvailability, view);
                        i = R.id.textAvailability;
                        if (textAvailability != null) {
                            return new BarberCellBinding((MaterialCardView) view, barberAvatar, barberInfo, barberName, materialCardView, textAvailability);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
