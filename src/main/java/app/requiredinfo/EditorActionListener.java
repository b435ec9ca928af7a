package app.requiredinfo;

import android.view.KeyEvent;
import android.widget.TextView;




import kotlin.jvm.internal.Intrinsics;

/**
 * Routes editor actions by kind to the target's handler.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public EditorActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z;
        switch (this.kind) {
            case 0:
                RequiredInformationScreen requiredInformationScreen = (RequiredInformationScreen) this.target;
                Intrinsics.checkNotNullParameter(requiredInformationScreen, "this$0");
                z = true;
                // 6 is the IME "done" action. Only that action submits and returns true; all other
                // actions return false and are left unhandled.
                if (i == 6) {
                    requiredInformationScreen.submit();
                } else {
                    z = false;
                }
                return z;
            // The barber-unlock screen handles its code field's actions itself, and the help
            // center's own handler that the build merged in here is left to the SDK.
            default:
                return false;
        }
    }
}
