/*
 * Function reference to Fragment.getArguments on the stored receiver. Each invoke reads the
 * current arguments Bundle, which is null when none were set.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FragmentArgumentsProvider extends FunctionReferenceImpl implements Function0 {
    public FragmentArgumentsProvider(Object receiver) {
        super(0, receiver, Fragment.class, "getArguments", "getArguments()Landroid/os/Bundle;", 0);
    }

    @Override
    public final Object invoke() {
        return ((Fragment) receiver).getArguments();
    }
}
