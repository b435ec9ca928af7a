/*
 * Editor-action listener for the promo-code input: on action id 6 it sends an Apply event with the
 * code field's current text to the owner's events relay.
 */
package addpromocode;

import android.view.KeyEvent;
import android.widget.TextView;

import app.binding3.AddPromoCodeBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitEditorActionListener implements TextView.OnEditorActionListener {
    public final AddPromoCodeUi owner;
    public final AddPromoCodeBinding binding;

    @Override
    public final boolean onEditorAction(final TextView view, final int actionId, final KeyEvent keyEvent) {
        final AddPromoCodeUi this$0 = this.owner;
        final AddPromoCodeBinding $this_apply = this.binding;
        boolean result = false;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        // Only action id 6 is consumed and returns true; every other id returns false, which
        // leaves the action to the TextView's default handling.
        switch (actionId) {
            case 6: {
                this$0.events.accept(new AddPromoCodeView.Event.Apply($this_apply.codeInput.getText()));
                result = true;
                break;
            }
            default: {
                result = false;
            }
        }
        return result;
    }

    public SubmitEditorActionListener(final AddPromoCodeUi owner, final AddPromoCodeBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }
}
