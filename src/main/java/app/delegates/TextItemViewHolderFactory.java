/*
 * Builds the two-text row's binding by handing the inflater and parent to
 * ItemWaitingListPositionBinding.inflate. It keeps no state and is shared as INSTANCE.
 */
package app.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.ItemWaitingListPositionBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextItemViewHolderFactory extends Lambda implements Function2 {
    public static final TextItemViewHolderFactory INSTANCE = new TextItemViewHolderFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // Both arguments are null-checked first; whether the row gets attached to root is decided
        // by that inflate method.
        return ItemWaitingListPositionBinding.inflate(layoutInflater, viewGroup);
    }

    public TextItemViewHolderFactory() {
        super(2);
    }
}
