/*
 * Receives the card widget's validity on every input change. It keeps the widget's card params in
 * cardValue only while the input is valid, and passes the flag on to cardValidListener.
 */
package listeners;

import com.privovik.squireui.inputs.SquireCardInput;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.CardValidCallback;

import java.util.Set;

public final class SquireCardInputValidCallback implements CardValidCallback {

    public final SquireCardInput cardInput;

    public SquireCardInputValidCallback(SquireCardInput squireCardInput) {
        this.cardInput = squireCardInput;
    }

    @Override
    public void onInputChanged(boolean isValid, Set fieldStates) {
        SquireCardInput squireCardInput = cardInput;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fieldStates, "<anonymous parameter 1>");
        // An invalid result sets cardValue to null, so earlier params are not kept.
        squireCardInput.cardValue = isValid ? ((CardInputWidget)squireCardInput.binding.content).getCardParams() : null;
        squireCardInput.cardValidListener.invoke(Boolean.valueOf(isValid));
    }
}
