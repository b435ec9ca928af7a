/*
 * Submits the required-information screen when the keyboard's Next action fires, and leaves every
 * other editor action to the TextView's default handling.
 */
package app.requiredinfo;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener2 implements TextView.OnEditorActionListener {
    public final RequiredInformationScreen rib;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        RequiredInformationScreen this$0 = this.rib;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // 5 is EditorInfo.IME_ACTION_NEXT
        if (actionId != 5) {
            return false;
        }
        this$0.submit();
        // Returning true marks the action as handled, so the default Next behaviour of moving
        // focus doesn't also run.
        return true;
    }

    public EditorActionListener2(RequiredInformationScreen requiredInformationScreen) {
        this.rib = requiredInformationScreen;
    }
}
