/*
 * Runs a stored no-argument Kotlin callback when the view it is attached to is clicked;
 * ContactInfoClickBinder creates it with kind 0 for the contact card.
 */
package booking.confirm;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    // 0 for the item click, anything else for the code click
    public final int kind;
    public final Function0<Unit> action;

    public ActionClickListener(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Both branches invoke the same action and differ only in the parameter name the null
        // check reports, so any nonzero kind, such as 1, behaves like the default case.
        switch (this.kind) {
            case 0:
                Function0 function0 = this.action;
                Intrinsics.checkNotNullParameter(function0, "$onClick");
                function0.invoke();
                return;
            default:
                Function0 function02 = this.action;
                Intrinsics.checkNotNullParameter(function02, "$onCodeClick");
                function02.invoke();
                return;
        }
    }
}
