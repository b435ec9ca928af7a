package cardinput.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import f5.ViewBinding;

import vy.BiFunction;

import wy.Intrinsics;
import wy.LambdaBase;

/**
 * Wraps an inflater function so that a null inflater or root fails by name before it is called.
 */
public final class ViewBindingFactory extends LambdaBase implements BiFunction {
    public final BiFunction inflater;

    public ViewBindingFactory(BiFunction biFunction) {
        super(2);
        this.inflater = biFunction;
    }

    @Override  // vy.BiFunction
    public final Object invoke(Object o, Object o1) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o1;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // A result that is not a ViewBinding fails here with ClassCastException.
        return (ViewBinding) this.inflater.invoke(layoutInflater, viewGroup);
    }
}
