/*
 * Inflates the payment-method row and builds ItemBookingThankYouPaymentMethodBinding from three
 * children found in order: icon, status and title. Each lookup runs only if the one before it
 * succeeded. The first miss ends in a NullPointerException naming that resource.
 */
package app.booking.thankyou2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.compat.ViewBindingFinder;
import app.binding3.ItemBookingThankYouPaymentMethodBinding;
import app.ui.util.UiHelpers;

import com.privovik.SquireHobokenHair.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PaymentMethodInflater extends Lambda implements Function2 {
    public static final PaymentMethodInflater INSTANCE = new PaymentMethodInflater();

    @Override
    public final Object invoke(Object inflater, Object root) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) root;
        View inflate = UiHelpers.inflateView(layoutInflater, "inflater", viewGroup, "root", R.layout.item_booking_thank_you_payment_method, viewGroup, false);
        // Holds the ID being looked up so that a missing view can be reported by name
        int i = com.google.firebase.R.id.icon;
        // The icon and title IDs come from the Firebase and Stripe library R classes, while status
        // comes from the app's own R. The inflated layout must carry children with these exact
        // IDs.
        ImageView imageView = (ImageView) ViewBindingFinder.findChildViewById(com.google.firebase.R.id.icon, inflate);
        if (imageView != null) {
            i = R.id.status;
            TextView textView = (TextView) ViewBindingFinder.findChildViewById(R.id.status, inflate);
            if (textView != null) {
                i = com.stripe.android.R.id.title;
                TextView textView2 = (TextView) ViewBindingFinder.findChildViewById(com.stripe.android.R.id.title, inflate);
                if (textView2 != null) {
                    // The argument order differs from the other bindings here: the three children
                    // come first and the ConstraintLayout root comes last.
                    return new ItemBookingThankYouPaymentMethodBinding(imageView, textView, textView2, (ConstraintLayout) inflate);
                }
            }
        }
        // For example, a layout without status leaves i as R.id.status, so the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public PaymentMethodInflater() {
        super(2);
    }
}
