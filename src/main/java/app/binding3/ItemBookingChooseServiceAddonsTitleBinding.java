package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The add-ons title row of the choose-service list: a single text view. */
public final class ItemBookingChooseServiceAddonsTitleBinding implements ViewBinding {
    /** The layout's kind, as the inflater passes it (0: the add-ons title). */
    public final int kind;

    @NonNull
    public final TextView rootView;

    public ItemBookingChooseServiceAddonsTitleBinding(int kind, @NonNull TextView rootView) {
        this.kind = kind;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
