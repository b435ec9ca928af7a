/*
 * Singleton two-argument function that inflates the category filter row under the given parent
 * without attaching it. The root must itself be a SelectItemWidget.
 */
package app.booking.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privovik.squireui.widgets.SelectItemWidget;

import app.binding3.ItemBookingChooseServiceCategoryFilterBinding;

public final class CategoryViewInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CategoryViewInflater INSTANCE = new CategoryViewInflater();

    public CategoryViewInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup root = (ViewGroup) obj2;
        View view = app.ui.util.UiHelpers.checkedInflate(inflater, "inflater", root, "root",
                com.privovik.SquireHobokenHair.R.layout.item_booking_choose_service_category_filter, root, false);
        // A null root fails with a message naming rootView. A root of another type fails at the
        // cast below with ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        SelectItemWidget widget = (SelectItemWidget) view;
        // The same widget is passed as both the root and the filter view, which
        // CategoryBindingInit reads as categoriesFilterView.
        return new ItemBookingChooseServiceCategoryFilterBinding(widget, widget);
    }
}
