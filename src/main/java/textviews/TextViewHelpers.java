package textviews;

import android.view.View;
import android.widget.TextView;

/**
 * Text setting helpers of the list rows.
 */
public final class TextViewHelpers {
    private TextViewHelpers() {
    }

    /** Shows the text, or hides the view when there is none. */
    public static void applyText(TextView textView, CharSequence text) {
        textView.setText(text);
        textView.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
