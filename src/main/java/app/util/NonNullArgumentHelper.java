package app.util;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * A list row's click handling: the callback and the holder are checked under their given names,
 * then the holder's item is returned.
 */
public final class NonNullArgumentHelper {
    private NonNullArgumentHelper() {
    }

    public static Object checkAndGetItem(Object callback, String callbackName, AdapterDelegateViewBindingViewHolder<?, ?> holder, String holderName) {
        Intrinsics.checkNotNullParameter(callback, callbackName);
        Intrinsics.checkNotNullParameter(holder, holderName);
        return holder.getItem();
    }
}
