/*
 * Gives a parent ViewGroup's Context its LayoutInflater, packaged as a one-argument Kotlin
 * function with no state; one shared INSTANCE covers all callers.
 */
package app.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentFromContextLayoutInflater extends Lambda implements Function1 {
    public static final ParentFromContextLayoutInflater INSTANCE = new ParentFromContextLayoutInflater();

    @Override
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        // Checking the parent first makes a null argument fail before any Context access.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }

    public ParentFromContextLayoutInflater() {
        super(1);
    }
}
