/*
 * Wraps one TextView as a view binding; the text view is both the only field and the root.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextOnlyBinding implements ViewBinding {
    @NonNull
    public final TextView text;

    public TextOnlyBinding(@NonNull TextView text) {
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return text;
    }
}
