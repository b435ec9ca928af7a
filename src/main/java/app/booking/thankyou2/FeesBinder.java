/*
 * Builds the taxes-and-fees row binding. It inflates the layout, checks seven children in a fixed
 * order, and passes six of them together with the root MotionLayout to TaxesAndFeesBinding;
 * taxesLabelText must exist but is not passed on. A missing child stops the chain, and the
 * NullPointerException names the ID left in i.
 */
package app.booking.thankyou2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.binding3.TaxesAndFeesBinding;
import app.compat.ViewBindingFinder;
import app.ui.util.UiHelpers;
import com.privovik.SquireHobokenHair.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FeesBinder extends Lambda implements Function2 {
    public static final FeesBinder INSTANCE = new FeesBinder();

    public FeesBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        View inflateView = UiHelpers.inflateChecked(layoutInflater, "inflater", viewGroup, "root", R.layout.item_booking_thank_you_taxes_and_fees, viewGroup, false);
        // i is rewritten before each lookup; for example, if feesValueText is absent, i was last
        // set to R.id.feesValueText, the four remaining lookups are skipped, and that name appears
        // in the exception.
        int i = R.id.feesInfoIcon;
        ImageView imageView = (ImageView) ViewBindingFinder.findChildViewById(i, inflateView);
        if (imageView != null) {
            i = R.id.feesLabelText;
            TextView textView = (TextView) ViewBindingFinder.findChildViewById(i, inflateView);
            if (textView != null) {
                i = R.id.feesValueText;
                TextView textView2 = (TextView) ViewBindingFinder.findChildViewById(i, inflateView);
                if (textView2 != null) {
                    i = R.id.minimizedChevronIcon;
                    ImageView imageView2 = (ImageView) ViewBindingFinder.findChildViewById(i, inflateView);
                    if (imageView2 != null) {
                        i = R.id.minimizedTextView;
                        TextView textView3 = (TextView) ViewBindingFinder.findChildViewById(i, inflateView);
                        if (textView3 != null) {
                            i = R.id.taxesLabelText;
                            TextView textView4 = (TextView) ViewBindingFinder.findChildViewById(i, inflateView);
                            if (textView4 != null) {
                                i = R.id.taxesValueText;
                                TextView textView5 = (TextView) ViewBindingFinder.findChildViewById(i, inflateView);
                                if (textView5 != null) {
                                    // The root must be a MotionLayout or the cast throws. The
                                    // arguments follow the constructor's order: info icon, fees
                                    // label, fees value, chevron, minimized text, taxes value.
                                    return new TaxesAndFeesBinding((MotionLayout) inflateView, imageView, textView, textView2, imageView2, textView3, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the ID in i into a
        // readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i)));
    }
}
