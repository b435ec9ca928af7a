/*
 * Non-cancelable error dialog that shows a fixed message in the dialog_error_global layout with
 * the SquireGlobalErrorDialog style. The supplied dismiss listener is attached in onCreate.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.privovik.SquireHobokenHair.R;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalErrorDialog extends AppCompatDialog {
    public final String message;
    public final DialogInterface.OnDismissListener dismissListener;

    public GlobalErrorDialog(Context context, String str, DialogInterface.OnDismissListener onDismissListener) {
        super(context, R.style.SquireGlobalErrorDialog);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter(onDismissListener, "dismissListener");
        this.message = str;
        this.dismissListener = onDismissListener;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_error_global);
        // Back presses and outside touches do not close the dialog. It closes through dismiss or
        // cancel from code, and both still reach the listener.
        setCancelable(false);
        setOnDismissListener(this.dismissListener);
        TextView textView = (TextView) findViewById(com.stripe.android.R.id.message);
        // The message view is found by the Stripe library's message ID. If the layout lacks that
        // view, the text is skipped without error.
        if (textView != null) {
            textView.setText(this.message);
        }
    }
}
