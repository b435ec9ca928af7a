/*
 * Runs at bind time for a card input row. When the bound item carries forced Stripe card details,
 * it copies the number, expiry month and year, CVC and postal code into the row's Stripe card
 * widget. If the widget has zero width, it is not laid out yet, so a one-shot layout listener does
 * the fill later. Items without forced details leave the view untouched.
 */
package cardinput.delegates;

import com.privovik.common.data.payment.cards.StripeCardInfo;
import com.privovik.squireui.inputs.SquireCardInput;
import com.stripe.android.view.CardInputWidget;

import listeners.FillCardInputAction;
import listeners.RunOnceLayoutListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding3.CardInputBinding;

public final class CardInfoBinder extends Lambda implements Function2 {
    public static final CardInfoBinder INSTANCE = new CardInfoBinder();

    public CardInfoBinder() {
        super(2);
    }

    @Override  // vy.BiFunction
    public final Object invoke(Object o1, Object o2) {
        AdapterDelegateViewBindingViewHolder adapterViewBinding2 = (AdapterDelegateViewBindingViewHolder) o1;
        Intrinsics.checkNotNullParameter(adapterViewBinding2, "$this$inputAdapterDelegate");
        // A null forcedStripeCardInfo means there is nothing to prefill, and the method returns
        // Unit without touching the view.
        if (((EditableCardInputListItem) adapterViewBinding2.getItem()).forcedStripeCardInfo != null) {
            StripeCardInfo stripeCardInfo = ((EditableCardInputListItem) adapterViewBinding2.getItem()).forcedStripeCardInfo;
            Intrinsics.checkNotNull(stripeCardInfo);
            StripeCardInfo stripeCardInfo2 = stripeCardInfo;
            SquireCardInput squireCardInput = ((CardInputBinding) adapterViewBinding2.getBinding()).input;
            String str = stripeCardInfo2.getNumber();
            int i = stripeCardInfo2.getExpMonth();
            int i2 = stripeCardInfo2.getExpYear();
            String str2 = stripeCardInfo2.getCvc();
            String str3 = stripeCardInfo2.getPostalCode();
            // getClass() only forces a null check on the input view. The checks below throw on a
            // null card number or CVC, while a null postal code passes through unchecked.
            squireCardInput.getClass();
            Intrinsics.checkNotNullParameter(str, "cardNumber");
            Intrinsics.checkNotNullParameter(str2, "cvcCode");
            // The binding content must be a CardInputWidget or this throws ClassCastException.
            CardInputWidget cardInputWidget = (CardInputWidget) squireCardInput.binding.content;
            // The action captures the widget, the values and the SquireCardInput, so it can run
            // later from the layout listener with the same data.
            FillCardInputAction fillCardInputAction = new FillCardInputAction(cardInputWidget, str, i, i2, squireCardInput, str3, str2);
            // Fill the widget now if it is already laid out, otherwise once its layout happens
            if (cardInputWidget.getWidth() > 0) {
                fillCardInputAction.invoke();
            } else {
                cardInputWidget.addOnLayoutChangeListener(new RunOnceLayoutListener(fillCardInputAction));
            }
        }
        return Unit.INSTANCE;
    }
}
