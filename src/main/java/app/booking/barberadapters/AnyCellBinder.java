/*
 * Inflates the any-barber cell layout under the given parent without attaching it. It then checks
 * that the avatar, name and availability views exist, and wraps the root card in an
 * ItemBookingChooseBarberAnyBinding.
 */
package app.booking.barberadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding3.ItemBookingChooseBarberAnyBinding;
import com.privovik.SquireHobokenHair.R;
import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AnyCellBinder extends Lambda implements Function2 {
    public static final AnyCellBinder INSTANCE = new AnyCellBinder();

    @Override
    public final Object invoke(Object o, Object o1) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup root = (ViewGroup) o1;
        // attachToRoot is false because the RecyclerView attaches item views itself; passing root
        // still lets the layout params resolve against the parent.
        View view = inflater.inflate(R.layout.item_booking_choose_barber_any, root, false);
        // Tracks the id of the view that is checked next, for the error message
        int id = R.id.barberAvatar;
        if ((ImageView) app.compat.ViewBindingFinder.findChildViewById(R.id.barberAvatar, view) != null) {
            id = R.id.barberName;
            if ((TextView) app.compat.ViewBindingFinder.findChildViewById(R.id.barberName, view) != null) {
                // The root is cast to MaterialCardView and handed to the binding twice. The
                // avatar, name and availability views are only checked and are not kept.
                MaterialCardView card = (MaterialCardView) view;
                if ((TextView) app.compat.ViewBindingFinder.findChildViewById(R.id.textAvailability, view) != null) {
                    return new ItemBookingChooseBarberAnyBinding(card, card);
                }
                id = R.id.textAvailability;
            }
        }
        // Reached when any lookup returns null, and id then names the first missing view. For
        // example, if the avatar is present but the name is not, id was set to barberName just
        // before that check, so the message names barberName.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AnyCellBinder() {
        super(2);
    }
}
