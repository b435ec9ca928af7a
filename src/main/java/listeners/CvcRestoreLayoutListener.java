/*
 * Runs once, on the card widget's next layout. It writes the saved CVC into the widget, then
 * focuses either the postal code field or the CVC field and puts the cursor at the end of its
 * text.
 */
package listeners;

import android.view.View;

import com.privovik.squireui.inputs.SquireCardInput;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.PostalCodeEditText;
import com.stripe.android.view.StripeEditText;

public final class CvcRestoreLayoutListener implements View.OnLayoutChangeListener {
    public final CardInputWidget widget;
    public final String cvcCode;
    public final SquireCardInput cardInput;
    public final PostalCodeEditText postalEditText;

    public CvcRestoreLayoutListener(CardInputWidget widget, String cvcCode, SquireCardInput cardInput, PostalCodeEditText postalEditText) {
        this.widget = widget;
        this.cvcCode = cvcCode;
        this.cardInput = cardInput;
        this.postalEditText = postalEditText;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "view");

        // The listener removes itself first, so later layouts of the widget do not write the CVC
        // again.
        v.removeOnLayoutChangeListener(this);

        this.widget.setCvcCode(this.cvcCode);

        StripeEditText focusTarget;
        // When the widget needs a postal code, focus goes to the postal field that was passed in;
        // otherwise the CVC field is looked up inside this widget.
        if (((CardInputWidget) this.cardInput.binding.content).getPostalCodeRequired()) {
            focusTarget = this.postalEditText;
        } else {
            CardInputWidget it = this.widget;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "");

            focusTarget = SquireCardInput.findCvcEditText(this.cardInput, it);
        }

        // Either lookup can give null, and then focus stays where it is.
        if (focusTarget != null) {
            focusTarget.requestFocus();
            focusTarget.setSelection(focusTarget.length());
        }

    }
}
