package app.compat;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AlertListItem;
import app.services3.ServiceDetails;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.privovik.alerts.data.Alert;
import com.privovik.squire.data.features.services.Service;
import com.privovik.squire.data.features.services.storage.ServiceAssignment;
import com.privovik.squire.data.features.services.storage.ServiceTax;

import java.util.ArrayList;
import java.util.List;

import money.TipAmount;

/**
 * Finds a view binding's children by id under a root view. Each find* name is the same lookup:
 * the root's direct children are searched first, each one's subtree in turn; the root itself is
 * not matched. Returns null when no child has the id.
 */
public final class ViewBindingFinder {

    private ViewBindingFinder() {
    }

    public static View findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View find(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findChild(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findChildById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findRequiredView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findViewById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    /** The alert shown by an alert row's holder; null for any other holder. */
    public static Alert findAlert(RecyclerView.ViewHolder holder) {
        if (holder instanceof AdapterDelegateViewBindingViewHolder
                && ((AdapterDelegateViewBindingViewHolder<?, ?>) holder).getItem() instanceof AlertListItem) {
            return ((AlertListItem) ((AdapterDelegateViewBindingViewHolder<?, ?>) holder).getItem()).alert;
        }
        return null;
    }

    /**
     * The service a cached row stands for: a row with a cost range is a range of services, any
     * other a service of one barber.
     */
    public static Service toService(ServiceDetails row) {
        List<Service.Tax> taxes = new ArrayList<>();
        for (ServiceTax tax : row.taxes) {
            taxes.add(new Service.Tax(tax.getId(), tax.getName(), tax.getPercentage(), tax.getShouldAddToPrice()));
        }
        Service.Category category = row.type == null ? null : new Service.Category(row.type.id, row.type.name);
        TipAmount cost = new TipAmount(row.currency, row.price);
        if (row.pricing == null || row.display == null) {
            return new Service.DefaultService(row.id, row.name, row.description, row.quantity, taxes, category,
                    row.active, row.currency, cost, row.duration);
        }
        List<Service.RangeOfServices.Assignment> assignments = null;
        if (row.assignments != null) {
            assignments = new ArrayList<>();
            for (ServiceAssignment assignment : row.assignments) {
                assignments.add(new Service.RangeOfServices.Assignment(assignment.getDuration(),
                        assignment.getCost() == null ? null : new TipAmount(row.currency, assignment.getCost()),
                        assignment.getAssigneeId(), assignment.getServiceId()));
            }
        }
        return new Service.RangeOfServices(row.id, row.name, row.description, row.quantity, taxes, category,
                row.active, row.currency, cost, row.duration,
                new Service.RangeOfServices.CostRange(new TipAmount(row.currency, row.pricing.min), new TipAmount(row.currency, row.pricing.max)),
                new Service.RangeOfServices.DurationRange(row.display.min, row.display.max), assignments);
    }
}
