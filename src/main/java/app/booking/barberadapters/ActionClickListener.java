package app.booking.barberadapters;

import android.view.View;

import io.intercom.android.sdk.helpcenter.component.HelpCenterUiComponentsKt;
import kotlin.jvm.functions.Function0;

/**
 * Variants 0 and 1 both just run the action. Any other value passes the action and the clicked
 * view to HelpCenterUiComponentsKt.a.
 */
public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the wrapped click actions this listener stands for
    public final int variant;
    public final Function0 action;

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                {
                    Function0 action = this.action;
                    action.invoke();
                    return;
                }
            case 1:
                {
                    Function0 action = this.action;
                    action.invoke();
                    return;
                }
            default:
                HelpCenterUiComponentsKt.a(this.action, view);
                return;
        }
    }

    /**
     * The action comes first and the variant second.
     */
    public ActionClickListener(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }
}
