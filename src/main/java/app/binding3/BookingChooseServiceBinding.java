package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget;
import com.privovik.squireui.list.SquireRecyclerView;
import com.privovik.squireui.widgets.SelectItemWidget;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The choose-service screen: the list, the floating categories filter and service card, and the
 * view that catches touches while one of them shows. categoriesWidget, serviceWidget and
 * serviceInfoContainer are the same views under the names the screen's animations use.
 */
public final class BookingChooseServiceBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final SelectItemWidget animatableCategoriesFilterView;

    @NonNull
    public final SelectItemWidget categoriesWidget;

    @NonNull
    public final ServiceWidget animatableServiceView;

    @NonNull
    public final ServiceWidget serviceWidget;

    @NonNull
    public final ServiceWidget serviceInfoContainer;

    @NonNull
    public final SquireRecyclerView list;

    @NonNull
    public final View touchableView;

    public BookingChooseServiceBinding(@NonNull FrameLayout root, @NonNull SelectItemWidget animatableCategoriesFilterView,
            @NonNull ServiceWidget animatableServiceView, @NonNull SquireRecyclerView list, @NonNull View touchableView) {
        this.root = root;
        this.animatableCategoriesFilterView = animatableCategoriesFilterView;
        this.categoriesWidget = animatableCategoriesFilterView;
        this.animatableServiceView = animatableServiceView;
        this.serviceWidget = animatableServiceView;
        this.serviceInfoContainer = animatableServiceView;
        this.list = list;
        this.touchableView = touchableView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
