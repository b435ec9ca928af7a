/*
 * Handles the keyboard's action key for the card's text field: Done runs the card's
 * onCvcImeActionDoneListener if one is set.
 */
package listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.privovik.squireui.inputs.LabeledInputCard;

public final class LabeledInputCardEditorActionListener implements TextView.OnEditorActionListener {
    public final LabeledInputCard card;

    public LabeledInputCardEditorActionListener(LabeledInputCard card) {
        this.card = card;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean result = false;
        // Done is reported as handled even when no listener is set; other actions return false, so
        // the default handling still applies.
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                if (card.onCvcImeActionDoneListener != null) {
                    card.onCvcImeActionDoneListener.invoke();
                }
                result = true;
                break;
        }
        return result;
    }
}
