/*
 * Wraps a two-argument inflater function behind the (LayoutInflater, parent) call shape. It
 * rejects a null inflater or a null parent before delegating, then casts the wrapped function's
 * result to ViewBinding, so a non-binding object fails with ClassCastException.
 */
package cardinput.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewBindingFactory extends Lambda implements Function2 {
    public final Function2 inflater;

    public ViewBindingFactory(Function2 biFunction) {
        super(2);
        this.inflater = biFunction;
    }

    @Override  // vy.BiFunction
    public final Object invoke(Object o, Object o1) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o1;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        return (ViewBinding) this.inflater.invoke(layoutInflater, viewGroup);
    }
}
