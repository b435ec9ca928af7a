package app.booking.barberadapters;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Every variant runs the action.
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
                // R8 merged an Intercom help-center click here, through an SDK-internal member the
                // served SDK does not have; it runs the action as the other variants do.
                this.action.invoke();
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
