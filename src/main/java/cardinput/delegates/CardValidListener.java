/*
 * Card-valid callback for a card input row. Each time it fires, it reads the SquireCardInput's
 * current value from the holder's binding and passes it to the supplied CardParams callback.
 */
package cardinput.delegates;

import com.stripe.android.model.CardParams;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Lambda;

import app.binding3.CardInputBinding;

public final class CardValidListener extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<EditableCardInputListItem, CardInputBinding> binding;

    public final Function1<CardParams, Unit> onValid;

    public CardValidListener(Function1<? super CardParams, Unit> function1, AdapterDelegateViewBindingViewHolder<EditableCardInputListItem, CardInputBinding> adapterViewBinding) {
        super(1);
        this.onValid = (Function1<CardParams, Unit>) function1;
        this.binding = adapterViewBinding;
    }

    @Override  // vy.Function1
    public final Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        this.onValid.invoke(this.binding.getBinding().input.getInputValue());
        return Unit.INSTANCE;
    }
}
