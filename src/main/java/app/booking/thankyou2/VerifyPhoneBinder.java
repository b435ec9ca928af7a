/*
 * Builds the verify-phone card binding. It inflates the card layout, requires the send button, the
 * body text and the title, and passes the button and body text with the root MaterialCardView to
 * VerifyPhoneBinding. The title only has to exist. The first child that is missing ends the chain
 * with a NullPointerException naming its ID.
 */
package app.booking.thankyou2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privovik.squireui.buttons.PrimaryButton;
import com.google.android.material.card.MaterialCardView;

import app.binding3.VerifyPhoneBinding;
import app.compat.ViewBindingFinder;
import app.ui.util.UiHelpers;
import com.privovik.SquireHobokenHair.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VerifyPhoneBinder extends Lambda implements Function2 {
    public static final VerifyPhoneBinder INSTANCE = new VerifyPhoneBinder();

    public VerifyPhoneBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        View inflateView = UiHelpers.inflateChecked(layoutInflater, "inflater", viewGroup, "root", R.layout.item_booking_thank_you_verify_phone, viewGroup, false);
        // i is reassigned before each lookup; for example, if verifyPhoneCardText is missing, i
        // holds that ID when the chain stops, and the title is never checked.
        int i = R.id.verifyPhoneCardSendButton;
        PrimaryButton primaryButton = (PrimaryButton) ViewBindingFinder.findChildViewById(i, inflateView);
        if (primaryButton != null) {
            i = R.id.verifyPhoneCardText;
            TextView textView = (TextView) ViewBindingFinder.findChildViewById(i, inflateView);
            if (textView != null) {
                i = R.id.verifyPhoneCardTitle;
                TextView textView2 = (TextView) ViewBindingFinder.findChildViewById(i, inflateView);
                if (textView2 != null) {
                    // The root must be a MaterialCardView, otherwise this cast throws
                    // ClassCastException.
                    return new VerifyPhoneBinding((MaterialCardView) inflateView, primaryButton, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i)));
    }
}
