/*
 * Wraps Fragment.requireView() as a Function0 bound to one receiver; each invoke returns the
 * current view and throws when the fragment has none.
 */
package app.fragment.delegates;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RequireViewReference extends FunctionReferenceImpl implements Function0 {
    public RequireViewReference(Object receiver) {
        super(0, receiver, Fragment.class, "requireView", "requireView()Landroid/view/View;", 0);
    }

    @Override
    public final Object invoke() {
        return ((Fragment) this.receiver).requireView();
    }
}
