/*
 * One focus listener class serves three kinds of target, chosen by kind. The target must have the
 * type that its kind expects, or the cast throws.
 */
package listeners;

import android.view.View;

import com.privovik.squireui.inputs.PhoneInput;
import com.stripe.android.view.CardFormView;

import fields.StatefulField;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public FocusChangeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        Object obj = this.target;
        // Kind 0 posts a runnable to the PhoneInput instead of running it now. Kind 1 recomputes
        // and applies the StatefulField's state on every focus change, gained or lost. Any other
        // value passes the event to CardFormView.a.
        switch (this.kind) {
            case 0:
                PhoneInput phoneInput = (PhoneInput) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneInput, "this$0");
                phoneInput.post(new androidx.activity.b_2(phoneInput, 7));
                break;
            case 1:
                StatefulField field = (StatefulField) obj;
                field.applyState(field.computeState());
                break;
            default:
                CardFormView.a((CardFormView) obj, view, z);
                break;
        }
    }
}
