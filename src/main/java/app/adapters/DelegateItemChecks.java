package app.adapters;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * A list row's click handling: the listener and the holder are checked under their given names,
 * then the holder's item is returned.
 */
public final class DelegateItemChecks {
    private DelegateItemChecks() {
    }

    public static Object checkedItem(Object listener, String listenerName, AdapterDelegateViewBindingViewHolder<?, ?> holder, String holderName) {
        Intrinsics.checkNotNullParameter(listener, listenerName);
        Intrinsics.checkNotNullParameter(holder, holderName);
        return holder.getItem();
    }
}
