/*
 * Inflates the waiting-list info row and builds ItemBookingThankYouWaitingListInfoBinding after
 * finding barberInfo, positionInfo and positionNumber in that order. positionNumberBg must also
 * exist, but it is only checked, not passed on. The nested checks stop at the first null and fall
 * through to a NullPointerException naming that resource.
 */
package app.booking.thankyou2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.compat.ViewBindingFinder;
import app.binding3.ItemBookingThankYouWaitingListInfoBinding;
import app.ui.util.UiHelpers;

import com.privovik.SquireHobokenHair.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WaitingListInfoInflater extends Lambda implements Function2 {
    public static final WaitingListInfoInflater INSTANCE = new WaitingListInfoInflater();

    @Override
    public final Object invoke(Object inflater, Object root) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) root;
        View inflate = UiHelpers.inflateView(layoutInflater, "inflater", viewGroup, "root", R.layout.item_booking_thank_you_waiting_list_info, viewGroup, false);
        // Holds the ID being looked up so that a missing view can be reported by name
        int i = R.id.barberInfo;
        TextView textView = (TextView) ViewBindingFinder.findChildViewById(R.id.barberInfo, inflate);
        if (textView != null) {
            i = R.id.positionInfo;
            TextView textView2 = (TextView) ViewBindingFinder.findChildViewById(R.id.positionInfo, inflate);
            if (textView2 != null) {
                i = R.id.positionNumber;
                TextView textView3 = (TextView) ViewBindingFinder.findChildViewById(R.id.positionNumber, inflate);
                if (textView3 != null) {
                    i = R.id.positionNumberBg;
                    // The background is looked up without a cast because only its presence
                    // matters. The root must still be a ConstraintLayout for the return.
                    if (ViewBindingFinder.findChildViewById(R.id.positionNumberBg, inflate) != null) {
                        return new ItemBookingThankYouWaitingListInfoBinding((ConstraintLayout) inflate, textView, textView2, textView3);
                    }
                }
            }
        }
        // For example, a layout without positionNumberBg reaches here with i set to
        // R.id.positionNumberBg.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public WaitingListInfoInflater() {
        super(2);
    }
}
