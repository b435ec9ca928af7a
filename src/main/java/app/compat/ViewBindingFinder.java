package app.compat;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AlertListItem;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.privovik.alerts.data.Alert;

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
}
