/*
 * Sends the whole text to the listener after each edit of the PhoneInput, unless the input's
 * getSuppressTextListener returns true at that moment.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.privovik.squireui.inputs.PhoneInput;

public final class PhoneInputTextWatcher implements TextWatcher {
    public final TextChangeListener listener;
    public final PhoneInput input;

    public PhoneInputTextWatcher(PhoneInput input, TextChangeListener listener) {
        this.input = input;
        this.listener = listener;
    }

    /**
     * The two earlier callbacks are empty, so only the final text is seen.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!input.getSuppressTextListener()) {
            listener.onTextChanged(String.valueOf(s));
        }
    }
}
