/*
 * Inflates the recycler-view row layout and wraps its root, a nested recycler view, in a
 * RecyclerViewBinding. It is a two-argument function with no state, shared as INSTANCE.
 */
package app.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.list.SquireRecyclerView;

import databinding.RecyclerViewBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecyclerViewHolderFactory extends Lambda implements Function2 {
    public static final RecyclerViewHolderFactory INSTANCE = new RecyclerViewHolderFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // With false, root gives layout parameters only and the row stays detached.
        View inflate = layoutInflater.inflate(R.layout.component_item_recycler_view, viewGroup, false);
        if (inflate != null) {
            // The cast requires the layout's root to be the recycler view type; anything else
            // throws ClassCastException.
            return new RecyclerViewBinding((SquireRecyclerView) inflate);
        }
        // Reached only if inflate returns null.
        throw new NullPointerException("rootView");
    }

    public RecyclerViewHolderFactory() {
        super(2);
    }
}
