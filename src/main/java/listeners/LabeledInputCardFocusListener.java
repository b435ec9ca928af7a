/*
 * Redraws the card's background on every focus change in the view tree it is registered on,
 * whichever views gained or lost focus.
 */
package listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import com.privovik.squireui.inputs.LabeledInputCard;

public final class LabeledInputCardFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final LabeledInputCard card;

    public LabeledInputCardFocusListener(LabeledInputCard card) {
        this.card = card;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        card.refreshBackground();
    }
}
