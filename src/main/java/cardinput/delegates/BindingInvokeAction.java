/*
 * Turns a one-argument action into a no-argument callback by capturing the view holder that action
 * should receive. CardInputDelegateInit registers it as the holder's detach-from-window handler,
 * so the detach action runs against that same holder.
 */
package cardinput.delegates;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Lambda;

public final class BindingInvokeAction extends Lambda implements Function0 {
    public final Function1 action;
    public final AdapterDelegateViewBindingViewHolder binding;

    public BindingInvokeAction(Function1 function1, AdapterDelegateViewBindingViewHolder adapterViewBinding) {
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
