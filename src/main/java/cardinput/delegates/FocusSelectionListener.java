package cardinput.delegates;

import ky.Unit;

import vy.Function1;

import wu.AdapterViewBinding;

import wy.LambdaBase;

import app.binding3.CardInputBinding;

/**
 * Mirrors the input's focus onto the card root's selected state.
 */
public final class FocusSelectionListener extends LambdaBase implements Function1 {
    public final AdapterViewBinding<EditableCardInputListItem, CardInputBinding> binding;

    public FocusSelectionListener(AdapterViewBinding<EditableCardInputListItem, CardInputBinding> adapterViewBinding) {
        super(1);
        this.binding = adapterViewBinding;
    }

    @Override  // vy.Function1
    public final Object invoke(Object o) {
        // A null argument throws NullPointerException on unboxing.
        boolean booleanValue = (Boolean) o;
        this.binding.binding.rootView.setSelected(booleanValue);
        return Unit.INSTANCE;
    }
}
