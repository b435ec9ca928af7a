/*
 * Sets up each card input view holder once, when it is created. Focus changes on the
 * SquireCardInput toggle the row's selected state, and card-valid notifications hand the input's
 * current CardParams to the supplied callback.
 */
package cardinput.delegates;

import com.stripe.android.model.CardParams;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding3.CardInputBinding;

public final class CardInputBindingInit extends Lambda implements Function1 {
    public final Function1<CardParams, Unit> onCardParams;

    public CardInputBindingInit(Function1<CardParams, Unit> barberSelectedCallback) {
        super(1);
        this.onCardParams = barberSelectedCallback;
    }

    @Override // vy.Function1
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder adapterViewBinding2 = (AdapterDelegateViewBindingViewHolder) o;
        // Both listeners keep the holder rather than a binding snapshot, so they read whichever
        // binding the holder has at the moment they fire.
        Intrinsics.checkNotNullParameter(adapterViewBinding2, "$this$inputAdapterDelegate");
        ((CardInputBinding) adapterViewBinding2.getBinding()).input.onInputFocusChanged = new FocusSelectionListener(adapterViewBinding2);
        ((CardInputBinding) adapterViewBinding2.getBinding()).input.setCardValidListener(new CardValidListener(this.onCardParams, adapterViewBinding2));
        return Unit.INSTANCE;
    }
}
