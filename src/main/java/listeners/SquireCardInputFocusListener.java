/*
 * On any focus change in the view tree, works out the card input's state from its Stripe fields
 * and reports focus moves to onInputFocusChanged. A focused field gives Focused. With no field
 * focused, the state is Error carrying errorMessage when that is non-null, and Idle otherwise.
 */
package listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import com.privovik.squireui.inputs.SquireCardInput;
import com.stripe.android.view.StripeEditText;

import java.util.ArrayList;
import java.util.Collection;

public final class SquireCardInputFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {

    public final SquireCardInput cardInput;

    public SquireCardInputFocusListener(SquireCardInput squireCardInput) {
        this.cardInput = squireCardInput;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        SquireCardInput squireCardInput = cardInput;

        // Read before setState, so that the old state can be compared with the new one below.
        BaseInputView.InputState currentState = squireCardInput.getState();

        boolean anyFocused = false;
        ArrayList<StripeEditText> allEditTexts = squireCardInput.stripeFields;

        if (allEditTexts instanceof Collection && allEditTexts.isEmpty()) {
            anyFocused = false;
        } else {
            anyFocused = false;
            for (StripeEditText editText : allEditTexts) {
                if (editText.isFocused()) {
                    anyFocused = true;
                }
            }
        }


        BaseInputView.InputState newState;

        if (anyFocused) {
            newState = BaseInputView.InputState.Focused.INSTANCE;
        } else {

            boolean noneFocused = true;

            for (StripeEditText stripeFields : squireCardInput.stripeFields) {
                if (stripeFields.isFocused()) {
                    noneFocused = false;
                }
            }

            if (noneFocused) {
                // Leaving the fields while an error message is pending shows that error rather
                // than Idle.
                String error = squireCardInput.errorMessage;
                if (error != null) {
                    newState = new BaseInputView.InputState.Error(error);
                } else {
                    newState = BaseInputView.InputState.Idle.INSTANCE;
                }

            } else {
                newState = BaseInputView.InputState.Idle.INSTANCE;
            }
        }

        squireCardInput.setState(newState);

        // The callback fires when the state leaves Focused or is Focused now. Focused to Idle
        // calls it with false, a move between two card fields calls it with true, and Idle to
        // Error does not call it.
        if ((!kotlin.jvm.internal.Intrinsics.areEqual(currentState, squireCardInput.getState())
                && kotlin.jvm.internal.Intrinsics.areEqual(currentState, BaseInputView.InputState.Focused.INSTANCE))
                || kotlin.jvm.internal.Intrinsics.areEqual(squireCardInput.getState(), BaseInputView.InputState.Focused.INSTANCE)) {
            squireCardInput.onInputFocusChanged.invoke(kotlin.jvm.internal.Intrinsics.areEqual(squireCardInput.getState(), BaseInputView.InputState.Focused.INSTANCE));
        }

    }
}
