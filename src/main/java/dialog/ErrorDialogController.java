/*
 * Keeps one GlobalErrorDialog reference for a context, plus a Handler on the main looper.
 */
package dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.p1_2;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogController {
    public final Context context;
    public final p1_2 dismissRunnable;
    public GlobalErrorDialog dialog;
    public final Handler handler;

    public ErrorDialogController(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        this.dismissRunnable = new p1_2(this, 4);
    }

    /**
     * Any pending post of dismissRunnable is removed first, so a queued run cannot act after this
     * call. Clearing the field makes a repeated call do nothing beyond that removal.
     */
    public final void dismiss() {
        this.handler.removeCallbacks(this.dismissRunnable);
        GlobalErrorDialog globalErrorDialog = this.dialog;
        if (globalErrorDialog != null) {
            globalErrorDialog.dismiss();
        }
        this.dialog = null;
    }
}
