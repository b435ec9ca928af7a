/*
 * Builds a BarberCellBinding for one barber row from a LayoutInflater and a parent. It inflates
 * the cell layout unattached, then looks up six children in a fixed order, setting i before each
 * lookup so that i always holds the id being checked. The divider must exist but is not kept. On
 * success it returns a binding that holds the MaterialCardView root in two of its slots.
 */
package app.booking.barberadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.images.SquireAvatarView;
import com.google.android.material.card.MaterialCardView;

import app.binding3.BarberCellBinding;
import app.compat.ViewBindingFinder;
import app.ui.util.UiHelpers;

/* Inflates a barber cell row; fails with the id of the first required view that is missing. */
public final class BarberCellInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final BarberCellInflater INSTANCE = new BarberCellInflater();

    public BarberCellInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o1;
        // Passes false, so the view is not added to the parent here; the parent only supplies
        // layout params.
        View inflateView = UiHelpers.checkedInflate(layoutInflater, "inflater", viewGroup, "root", R.layout.item_booking_choose_barber_cell, viewGroup, false);
        int i = R.id.barberAvatar;
        // Each cast assumes the type of the found view. A view with the right id but a different
        // class throws ClassCastException instead of the missing-view error.
        SquireAvatarView squireAvatarView = (SquireAvatarView) ViewBindingFinder.findView((int) R.id.barberAvatar, inflateView);
        if (squireAvatarView != null) {
            i = R.id.barberInfo;
            ImageButton imageButton = (ImageButton) ViewBindingFinder.findView((int) R.id.barberInfo, inflateView);
            if (imageButton != null) {
                i = R.id.barberName;
                TextView textView = (TextView) ViewBindingFinder.findView((int) R.id.barberName, inflateView);
                if (textView != null) {
                    i = R.id.divider;
                    // Checked for presence only: removing the divider from the layout breaks
                    // inflation even though the binding never references it.
                    if (ViewBindingFinder.findView((int) R.id.divider, inflateView) != null) {
                        i = R.id.lockState;
                        ImageView imageView = (ImageView) ViewBindingFinder.findView((int) R.id.lockState, inflateView);
                        if (imageView != null) {
                            // The root cast happens only after five lookups succeed. If the root
                            // is not a MaterialCardView, this throws ClassCastException.
                            MaterialCardView materialCardView = (MaterialCardView) inflateView;
                            i = R.id.textAvailability;
                            TextView textView2 = (TextView) ViewBindingFinder.findView((int) R.id.textAvailability, inflateView);
                            if (textView2 != null) {
                                // The root view is passed twice and fills two separate constructor
                                // slots of the binding.
                                return new BarberCellBinding(materialCardView, squireAvatarView, imageButton, textView, imageView, materialCardView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, a missing lockState makes i equal
        // R.id.lockState, and getResourceName turns it into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i)));
    }
}
