/*
 * Builds the view binding for one location row: it inflates the row layout, looks up each required
 * child by ID in a fixed order and hands the found views to a LocationItemBinding. It is a
 * two-argument Kotlin function that takes a LayoutInflater and a parent ViewGroup, so a list
 * delegate can call it whenever it needs a new row. The chain of lookups stops at the first view
 * that is missing, and that ends in a NullPointerException naming the view's resource.
 */
package app.booking.chooselocation2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding3.LocationItemBinding;
import app.compat.ViewBindingFinder;
import app.ui.util.UiHelpers;
import com.privovik.SquireHobokenHair.R;
import com.google.android.material.textview.MaterialTextView;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChooseLocationBinder extends Lambda implements Function2 {
    /**
     * Holds no state, so this one shared instance can serve every call.
     */
    public static final ChooseLocationBinder INSTANCE = new ChooseLocationBinder();

    public ChooseLocationBinder() {
        // The 2 given to Lambda is the function's arity, matching the two parameters that invoke
        // casts.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast without checks, so anything other than a LayoutInflater and a
        // ViewGroup fails with ClassCastException before any inflation.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        View inflateView = UiHelpers.checkedInflate(layoutInflater, "inflater", viewGroup, "root", R.layout.item_booking_choose_location, viewGroup, false);
        // i is rewritten before every lookup so that the exception at the end reports the view
        // that was missing; for example, if shopAlias is absent, i holds R.id.shopAlias when the
        // chain stops, and the earlier shopAddress value is gone.
        int i = R.id.locationInfo;
        ImageButton imageButton = (ImageButton) ViewBindingFinder.findChildViewById(i, inflateView);
        if (imageButton != null) {
            i = R.id.shopAddress;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindingFinder.findChildViewById(i, inflateView);
            if (materialTextView != null) {
                i = R.id.shopAlias;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindingFinder.findChildViewById(i, inflateView);
                if (materialTextView2 != null) {
                    i = R.id.shopDirections;
                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindingFinder.findChildViewById(i, inflateView);
                    if (materialTextView3 != null) {
                        i = R.id.shopDistance;
                        TextView textView = (TextView) ViewBindingFinder.findChildViewById(i, inflateView);
                        if (textView != null) {
                            i = R.id.shopInfo;
                            LinearLayout linearLayout = (LinearLayout) ViewBindingFinder.findChildViewById(i, inflateView);
                            if (linearLayout != null) {
                                i = R.id.shopName;
                                MaterialTextView materialTextView4 = (MaterialTextView) ViewBindingFinder.findChildViewById(i, inflateView);
                                if (materialTextView4 != null) {
                                    i = R.id.shopThumbnail;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindingFinder.findChildViewById(i, inflateView);
                                    if (appCompatImageView != null) {
                                        i = R.id.smallDivider;
                                        View divider = ViewBindingFinder.findChildViewById(i, inflateView);
                                        if (divider != null) {
                                            // shopInfo and smallDivider must be present to reach
                                            // this line but are not handed to the binding; the
                                            // root must be a ConstraintLayout or the cast throws
                                            // ClassCastException.
                                            return new LocationItemBinding((ConstraintLayout) inflateView, imageButton, materialTextView, materialTextView2, materialTextView3, textView, materialTextView4, appCompatImageView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the ID left in i
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i)));
    }
}
