/*
 * Inflates the decorated-item row layout for a parent and wraps its root view in a
 * DecoratedItemHolder. It is a two-argument function with no state, shared through INSTANCE.
 */
package app.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privovik.SquireHobokenHair.R;

import databinding.DecoratedItemHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DecoratedItemViewHolderFactory extends Lambda implements Function2 {
    public static final DecoratedItemViewHolderFactory INSTANCE = new DecoratedItemViewHolderFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // Passing false uses root only for layout parameters and leaves the row unattached, so the
        // list can attach it later.
        View inflate = layoutInflater.inflate(R.layout.component_item_decorated, viewGroup, false);
        if (inflate != null) {
            return new DecoratedItemHolder(inflate);
        }
        // Reached only when inflate returns null; the message names the missing root view.
        throw new NullPointerException("rootView");
    }

    public DecoratedItemViewHolderFactory() {
        super(2);
    }
}
