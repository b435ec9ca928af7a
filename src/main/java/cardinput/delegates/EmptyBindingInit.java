package cardinput.delegates;

import ky.Unit;

import vy.Function1;

import wu.AdapterViewBinding;

import wy.Intrinsics;
import wy.LambdaBase;

/**
 * Initializer that does nothing; a null argument throws and a non-AdapterViewBinding argument
 * throws ClassCastException.
 */
public final class EmptyBindingInit extends LambdaBase implements Function1 {
    public static final EmptyBindingInit INSTANCE = new EmptyBindingInit();

    @Override  // vy.Function1
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((AdapterViewBinding) o, "$this$null");
        return Unit.INSTANCE;
    }

    public EmptyBindingInit() {
        super(1);
    }
}
