package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.list.SquireRecyclerView;

/** Binding of component_item_recycler_view: a row that is itself a nested list. */
public final class RecyclerViewBinding implements ViewBinding {
    public final SquireRecyclerView root;

    public RecyclerViewBinding(SquireRecyclerView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
