/*
 * Holds one content view whose expected type, a TextView or a card input widget, is chosen by an
 * int variant.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import com.stripe.android.view.CardInputWidget;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Зависимости от значения:
 * <ul>
 *     <li>
 *         # 0 - обрабатывает TextView
 *     </li>
 *     <li>
 *         иначе - обрабатывает CardInputWidget
 *     </li>
 * </ul>
 */
public final class TextOrCardInputBinding implements ViewBinding {
    public final int variant;

    @NonNull
    public final View content;

    public TextOrCardInputBinding(int variant, @NonNull View content) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The cast only checks the type, and on success the same content object is returned. For
        // example, variant 1 with a plain TextView as content throws ClassCastException.
        switch (variant) {
            case 0:
                return (TextView) content;
            default:
                return (CardInputWidget) content;
        }
    }
}
