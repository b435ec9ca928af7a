/*
 * Stores the two SelectItemWidget references it is given and exposes the first through getRoot.
 */
package app.binding3;

import android.view.View;

import com.privovik.squireui.widgets.SelectItemWidget;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The categories filter row of the choose-service list: the filter widget is the row itself. */
public final class ItemBookingChooseServiceCategoryFilterBinding implements ViewBinding {
    @NonNull
    public final SelectItemWidget rootView;

    @NonNull
    public final SelectItemWidget categoriesFilterView;

    /**
     * Takes the root and the filter view separately; nothing here checks that they are the same
     * widget, so each field holds exactly what the caller passed.
     */
    public ItemBookingChooseServiceCategoryFilterBinding(@NonNull SelectItemWidget rootView,
            @NonNull SelectItemWidget categoriesFilterView) {
        this.rootView = rootView;
        this.categoriesFilterView = categoriesFilterView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
