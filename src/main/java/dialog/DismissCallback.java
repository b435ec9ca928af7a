/*
 * Dialog dismiss listener that forwards each dismissal to the callback from the captured
 * DialogState.Show's getOnDismissListener. The Show is checked for null on each dismissal, not at
 * construction.
 */
package dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissCallback implements android.content.DialogInterface.OnDismissListener {
    public final DialogState.Show data;

    public DismissCallback(DialogState.Show show) {
        this.data = show;
    }

    @Override  // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogState.Show show = this.data;
        Intrinsics.checkNotNullParameter(show, "$errorDialogData");
        show.getOnDismissListener().invoke();
    }
}
