/*
 * Builds the binding for the add-to-calendar row; the inflated root is itself the MaterialButton,
 * so no child views are looked up.
 */
package app.booking.thankyou2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import app.binding3.ButtonBinding;
import app.ui.util.UiHelpers;
import com.privovik.SquireHobokenHair.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AddToCalendarBinder extends Lambda implements Function2 {
    public static final AddToCalendarBinder INSTANCE = new AddToCalendarBinder();

    public AddToCalendarBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Uses UiHelpers.inflateChecked, the same helper as the other thank-you binders, not
        // checkedInflate.
        View inflateView = UiHelpers.inflateChecked(layoutInflater, "inflater", viewGroup, "root", R.layout.item_booking_thank_you_add_to_calendar, viewGroup, false);
        // A null result throws NullPointerException with the message rootView, and a root that is
        // not a MaterialButton fails the cast.
        if (inflateView != null) {
            return new ButtonBinding((MaterialButton) inflateView);
        }
        throw new NullPointerException("rootView");
    }
}
