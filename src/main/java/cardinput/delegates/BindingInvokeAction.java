package cardinput.delegates;

import ky.Unit;

import vy.Function0;
import vy.Function1;

import wu.AdapterViewBinding;

import wy.LambdaBase;

/**
 * Binds an action to the one binding captured at construction, so it can run later without
 * arguments.
 */
public final class BindingInvokeAction extends LambdaBase implements Function0 {
    public final Function1 action;
    public final AdapterViewBinding binding;

    public BindingInvokeAction(Function1 function1, AdapterViewBinding adapterViewBinding) {
        super(0);
        this.action = function1;
        this.binding = adapterViewBinding;
    }

    @Override  // vy.Function0
    public final Object invoke() {
        this.action.invoke(this.binding);
        return Unit.INSTANCE;
    }
}
