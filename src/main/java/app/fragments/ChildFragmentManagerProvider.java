/*
 * Function reference to Fragment.getChildFragmentManager on the receiver given to the constructor;
 * each invoke reads the manager again instead of holding one.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ChildFragmentManagerProvider extends FunctionReferenceImpl implements Function0 {
    public ChildFragmentManagerProvider(Object receiver) {
        super(0, receiver, Fragment.class, "getChildFragmentManager",
                "getChildFragmentManager()Landroidx/fragment/app/FragmentManager;", 0);
    }

    @Override
    public final Object invoke() {
        // The receiver must be a Fragment, or this cast throws ClassCastException.
        return ((Fragment) receiver).getChildFragmentManager();
    }
}
