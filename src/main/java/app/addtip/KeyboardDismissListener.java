/*
 * Treats every editor action the same way, whatever its actionId or KeyEvent, so any IME action
 * ends editing of the field.
 */
package app.addtip;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import com.privovik.common.utils.CommonUtilsKt;

/**
 * Hides the keyboard and clears focus when an editor action is performed.
 */
final public class KeyboardDismissListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        Context context = v.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "v.context");
        CommonUtilsKt.hideKeyboard(context, v);
        v.clearFocus();
        // Returning true marks the action as consumed, so the default handling for it does not
        // run.
        return true;
    }
}
