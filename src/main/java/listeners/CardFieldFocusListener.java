/*
 * Waits for the expiry field to gain focus, then hands off to a CvcRestoreLayoutListener on the
 * card widget, which sets the CVC and moves focus after the widget's next layout.
 * FillCardInputAction builds it with the fields that it found.
 */
package listeners;

import android.view.View;

import com.privovik.squireui.inputs.SquireCardInput;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

public final class CardFieldFocusListener implements View.OnFocusChangeListener {

    public final CardInputWidget cardInputWidget;
    public final String cvcCode;
    public final SquireCardInput cardInput;
    public final PostalCodeEditText postalEditText;
    public final ExpiryDateEditText expiryEditText;

    public CardFieldFocusListener(ExpiryDateEditText expiryEditText, CardInputWidget cardInputWidget, String cvcCode, SquireCardInput cardInput, PostalCodeEditText postalEditText) {
        this.expiryEditText = expiryEditText;
        this.cardInputWidget = cardInputWidget;
        this.cvcCode = cvcCode;
        this.cardInput = cardInput;
        this.postalEditText = postalEditText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        CardInputWidget cardInputWidget = this.cardInputWidget;

        String cvcCode = this.cvcCode;

        SquireCardInput cardInput = this.cardInput;

        PostalCodeEditText targetPostalField = this.postalEditText;

        // Losing focus is ignored; only gaining focus starts the hand-off.
        if (!hasFocus) {
            return;
        }

        ExpiryDateEditText monthField = this.expiryEditText;

        if (monthField != null) {
            // The listener detaches itself from the expiry field, so later focus gains there add
            // no further layout listeners.
            monthField.setOnFocusChangeListener(null);
        }

        // The CVC work waits for the next layout pass instead of running inside the focus
        // callback.
        cardInputWidget.addOnLayoutChangeListener(new CvcRestoreLayoutListener(cardInputWidget, cvcCode, cardInput, targetPostalField));
    }
}
