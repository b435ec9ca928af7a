/*
 * Focus-change callback that mirrors the card input's focus onto its row. Gaining focus marks the
 * binding's root view as selected, and losing focus clears that selection.
 */
package cardinput.delegates;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Lambda;

import app.binding3.CardInputBinding;

public final class FocusSelectionListener extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<EditableCardInputListItem, CardInputBinding> binding;

    public FocusSelectionListener(AdapterDelegateViewBindingViewHolder<EditableCardInputListItem, CardInputBinding> adapterViewBinding) {
        super(1);
        this.binding = adapterViewBinding;
    }

    @Override  // vy.Function1
    public final Object invoke(Object o) {
        // Unboxing throws NullPointerException if the callback is invoked with null.
        boolean booleanValue = (Boolean) o;
        this.binding.getBinding().rootView.setSelected(booleanValue);
        return Unit.INSTANCE;
    }
}
