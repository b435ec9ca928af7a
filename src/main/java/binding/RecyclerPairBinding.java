/*
 * Binds two recycler views, the first of which also serves as the binding's root.
 */
package binding;

import android.view.View;

import com.privovik.squireui.list.SquireRecyclerView;

public final class RecyclerPairBinding implements androidx.viewbinding.ViewBinding {
    public final SquireRecyclerView primaryList;

    public final SquireRecyclerView secondaryList;

    public RecyclerPairBinding(
        SquireRecyclerView rootView,
        SquireRecyclerView secondaryList
        ) {
        this.primaryList = rootView;
        this.secondaryList = secondaryList;
    }

    @Override
    public final View getRoot() {
        // The root is the primary list itself, not a container that holds both lists.
        return primaryList;
    }
}
