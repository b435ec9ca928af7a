/*
 * Text watcher that sends the edit field's contents to the owner's events relay as a TextEntered
 * event after every change; the before and during-change callbacks do nothing.
 */
package addpromocode;

import android.text.Editable;
import android.text.TextWatcher;

public final class EmitTextWatcher implements TextWatcher {
    public final AddPromoCodeUi owner;

    @Override
    public final void afterTextChanged(final Editable text) {
        // String.valueOf on a null Editable yields the text "null" rather than failing.
        this.owner.events.accept(new AddPromoCodeView.Event.TextEntered(String.valueOf(text)));
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }

    public EmitTextWatcher(final AddPromoCodeUi owner) {
        this.owner = owner;
    }
}
