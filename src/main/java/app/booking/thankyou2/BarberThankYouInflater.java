/*
 * Inflates the barber-and-main-service row and wraps its views in
 * ItemBookingThankYouBarberAndMainServiceBinding. The children are looked up in a fixed order:
 * avatar container, any-barber image, avatar, barber name, service name, service price, total
 * price. Each lookup runs only if the one before it succeeded. The first child that is missing
 * ends the method with a NullPointerException naming that resource.
 */
package app.booking.thankyou2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.compat.ViewBindingFinder;
import app.binding3.ItemBookingThankYouBarberAndMainServiceBinding;
import app.ui.util.UiHelpers;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.images.SquireAvatarView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BarberThankYouInflater extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final BarberThankYouInflater INSTANCE = new BarberThankYouInflater();

    @Override
    public final Object invoke(Object inflater, Object root) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) root;
        View inflate = UiHelpers.inflateView(layoutInflater, "inflater", viewGroup, "root", R.layout.item_booking_thank_you_barber_and_main_service, viewGroup, false);
        // Holds the ID being looked up so that a missing view can be reported by name
        int i = R.id.avatarContainer;
        // avatarContainer only has to exist. The binding constructor below does not take it.
        FrameLayout frameLayout = (FrameLayout) ViewBindingFinder.findChildViewById(R.id.avatarContainer, inflate);
        if (frameLayout != null) {
            i = R.id.avatarForAnyBarber;
            ImageView imageView = (ImageView) ViewBindingFinder.findChildViewById(R.id.avatarForAnyBarber, inflate);
            if (imageView != null) {
                i = R.id.barberAvatar;
                SquireAvatarView squireAvatarView = (SquireAvatarView) ViewBindingFinder.findChildViewById(R.id.barberAvatar, inflate);
                if (squireAvatarView != null) {
                    i = R.id.barberName;
                    TextView textView = (TextView) ViewBindingFinder.findChildViewById(R.id.barberName, inflate);
                    if (textView != null) {
                        i = R.id.serviceName;
                        TextView textView2 = (TextView) ViewBindingFinder.findChildViewById(R.id.serviceName, inflate);
                        if (textView2 != null) {
                            i = R.id.servicePrice;
                            TextView textView3 = (TextView) ViewBindingFinder.findChildViewById(R.id.servicePrice, inflate);
                            if (textView3 != null) {
                                i = R.id.totalPrice;
                                TextView textView4 = (TextView) ViewBindingFinder.findChildViewById(R.id.totalPrice, inflate);
                                if (textView4 != null) {
                                    // The inflated root must be a ConstraintLayout or this cast
                                    // throws ClassCastException. The binding gets the root plus
                                    // the six remaining children in lookup order.
                                    return new ItemBookingThankYouBarberAndMainServiceBinding((ConstraintLayout) inflate, imageView, squireAvatarView, textView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i then holds that view's ID. For example,
        // if serviceName is missing, i is R.id.serviceName and the message ends with that
        // resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public BarberThankYouInflater() {
        super(2);
    }
}
