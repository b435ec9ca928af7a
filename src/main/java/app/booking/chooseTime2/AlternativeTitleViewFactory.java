/*
 * Creates the view binding for a title row by inflating the alternative-title layout. The layout's
 * root is a single TextView, and it serves as both parts of a TwoTextBinding.
 */
package app.booking.chooseTime2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding3.TwoTextBinding;
import app.ui.util.UiHelpers;

import com.privovik.SquireHobokenHair.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AlternativeTitleViewFactory extends Lambda implements Function2 {

    public static final AlternativeTitleViewFactory INSTANCE = new AlternativeTitleViewFactory();

    public AlternativeTitleViewFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup root = (ViewGroup) viewGroup;
        // The parent is passed with attach set to false, so the view takes its layout params from
        // the list without being added to it.
        View inflateView = UiHelpers.inflateView(inflater, "inflater", root, "root", R.layout.item_booking_choose_time_alternative_title, root, false);
        if (inflateView != null) {
            // The root must be a TextView, or the cast throws. The same view fills both the root
            // slot and the secondText slot that AlternativeTitleBinder writes to.
            TextView textView = (TextView) inflateView;
            return new TwoTextBinding(textView, textView);
        }
        // Reached only when inflation returns null.
        throw new NullPointerException("rootView");
    }
}
