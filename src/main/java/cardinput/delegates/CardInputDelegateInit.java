/*
 * Builds each holder of an adapter delegate in a fixed order. It first runs the given binding
 * initializer on the holder. It then registers a CardInputBinder bind callback built from the
 * stored two-argument function, the holder and the attach action. Last, it registers a
 * detach-from-window callback that calls the detach action with the holder.
 */
package cardinput.delegates;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardInputDelegateInit extends Lambda implements Function1 {
    public final Function1 initBinding;
    public final Function2 inflater;
    public final Function1 onAttach;
    public final Function1 onDetach;

    public CardInputDelegateInit(Function1 function1, Function2 biFunction, Function1 function12, Function1 function13) {
        super(1);
        this.initBinding = function1;
        this.inflater = biFunction;
        this.onAttach = function12;
        this.onDetach = function13;
    }

    @Override // vy.Function1
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder adapterViewBinding2 = (AdapterDelegateViewBindingViewHolder) o;
        Intrinsics.checkNotNullParameter(adapterViewBinding2, "$this$adapterDelegateViewBinding");
        // Work done here happens once per holder, whereas the bind callback registered next runs
        // on every bind.
        this.initBinding.invoke(adapterViewBinding2);
        adapterViewBinding2.bind(new CardInputBinder(this.inflater, adapterViewBinding2, this.onAttach));
        adapterViewBinding2.onViewDetachedFromWindow(new BindingInvokeAction(this.onDetach, adapterViewBinding2));
        return Unit.INSTANCE;
    }
}
