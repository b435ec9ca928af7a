package app.booking.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding3.ItemBookingChooseServiceAddonsTitleBinding;

/**
 * Inflates the addons title row. Its root is the TextView itself, so no child lookups are made.
 */
public final class AddonTitleViewInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AddonTitleViewInflater INSTANCE = new AddonTitleViewInflater();

    public AddonTitleViewInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup root = (ViewGroup) obj2;
        View view = app.ui.util.UiHelpers.checkedInflate(inflater, "inflater", root, "root",
                com.privovik.SquireHobokenHair.R.layout.item_booking_choose_service_addons_title, root, false);
        // A null root fails with "rootView". A root of another type fails at the cast instead.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemBookingChooseServiceAddonsTitleBinding(0, (TextView) view);
    }
}
