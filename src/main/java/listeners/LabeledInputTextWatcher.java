/*
 * Forwards each finished edit of a LabeledInput to a text change listener as a String; the before
 * and during callbacks do nothing.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.privovik.squireui.inputs.LabeledInput;
import com.privovik.squireui.inputs.TextChangeHandler;

public final class LabeledInputTextWatcher implements TextWatcher {

    public final TextChangeListener listener;
    public final LabeledInput input;

    public LabeledInputTextWatcher(LabeledInput input, TextChangeHandler listener) {
        this.input = input;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // While the input's suppressTextListener flag is true, edits are not forwarded.
        if (!input.suppressTextListener) {
            listener.onTextChanged(String.valueOf(s));
        }
    }
}
