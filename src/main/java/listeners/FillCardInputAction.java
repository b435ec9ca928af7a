/*
 * When invoked, fills a card widget with a card number, an expiry month and year and a postal
 * code, then arranges for the CVC to be set later. It puts a CardFieldFocusListener on the expiry
 * field. When that field gains focus, a CvcRestoreLayoutListener writes the CVC after the next
 * layout and moves focus. It returns Unit, so it can serve as a no-argument Kotlin function.
 */
package listeners;

import com.privovik.squireui.inputs.SquireCardInput;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

public final class FillCardInputAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CardInputWidget widget;
    public final String cardNumber;
    public final int expiryMonth;
    public final int expiryYear;
    public final SquireCardInput cardInput;
    public final String postalCode;
    public final String cvcCode;

    public FillCardInputAction(CardInputWidget widget, String cardNumber, int expiryMonth, int expiryYear, SquireCardInput cardInput, String postalCode, String cvcCode) {
        super(0);
        this.widget = widget;
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cardInput = cardInput;
        this.postalCode = postalCode;
        this.cvcCode = cvcCode;
    }

    @Override
    public Object invoke() {
        CardInputWidget cardInputWidget = this.widget;

        cardInputWidget.setCardNumber(this.cardNumber);

        cardInputWidget.setExpiryDate(this.expiryMonth, this.expiryYear);

        SquireCardInput cardInput = this.cardInput;
        CardInputWidget widget = this.widget;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(widget, "");

        // If the widget has no postal code field, the postal code is skipped and the focus
        // listener gets a null postal field.
        PostalCodeEditText editText = SquireCardInput.findPostalCodeEditText(cardInput, widget);
        if (editText != null) {
            editText.setText(this.postalCode);

        }
        SquireCardInput cardInput2 = this.cardInput;
        CardInputWidget widget2 = this.widget;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(widget2, "");

        ExpiryDateEditText expiryField = SquireCardInput.findExpiryDateEditText(cardInput2, widget2);

        CardFieldFocusListener fieldFocusListener = new CardFieldFocusListener(expiryField, this.widget, this.cvcCode, this.cardInput, editText);

        // Without an expiry field the listener is never attached, so this action does not set the
        // CVC.
        if (expiryField != null) {
            expiryField.setOnFocusChangeListener(fieldFocusListener);
        }

        return kotlin.Unit.INSTANCE;
    }
}
