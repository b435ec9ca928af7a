/*
 * Click listener that hides the soft keyboard, using the clicked view and that view's context.
 */
package app.signin;

import android.content.Context;
import android.view.View;

import com.privovik.common.utils.CommonUtilsKt;

public final class KeyboardDismissClickListener implements View.OnClickListener {
    public final int type;

    @Override
    public final void onClick(View view) {
        // Both branches make the same call, so 0 and every other type value have the same effect.
        switch (type) {
            case 0:
                {
                    Context context = view.getContext();
                    CommonUtilsKt.hideKeyboard(context, view);
                    return;
                }
            default:
                {
                    Context context = view.getContext();
                    CommonUtilsKt.hideKeyboard(context, view);
                    return;
                }
        }
    }

    public KeyboardDismissClickListener(int type) {
        this.type = type;
    }
}
