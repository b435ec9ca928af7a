package cardinput.delegates;

import com.stripe.android.model.CardParams;

import ky.Unit;

import vy.Function1;

import wu.AdapterViewBinding;

import wy.LambdaBase;

import app.binding3.CardInputBinding;

/**
 * Passes the card's current input value to onValid whenever the validity flag changes.
 */
public final class CardValidListener extends LambdaBase implements Function1 {
    public final AdapterViewBinding<EditableCardInputListItem, CardInputBinding> binding;

    public final Function1<CardParams, Unit> onValid;

    public CardValidListener(Function1<? super CardParams, Unit> function1, AdapterViewBinding<EditableCardInputListItem, CardInputBinding> adapterViewBinding) {
        super(1);
        this.onValid = (Function1<CardParams, Unit>) function1;
        this.binding = adapterViewBinding;
    }

    @Override  // vy.Function1
    public final Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        this.onValid.invoke(this.binding.binding.squireCardInput.getInputValue());
        return Unit.INSTANCE;
    }
}
