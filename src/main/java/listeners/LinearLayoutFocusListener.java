package listeners;

import android.view.View;
import android.widget.LinearLayout;

/**
 * kind 0 means layout is a BaseInputView whose state follows focus: Focused or Idle. Any other
 * kind does nothing: the card widget's own listener that the build merged in here is left to the
 * SDK. The layout must match its kind.
 */
public final class LinearLayoutFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final LinearLayout layout;

    public LinearLayoutFocusListener(LinearLayout linearLayout, int i) {
        this.kind = i;
        this.layout = linearLayout;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        LinearLayout linearLayout = this.layout;
        
        switch (this.kind) {
            case 0:
                BaseInputView inputView = (BaseInputView) linearLayout;
                inputView.setState(hasFocus ? BaseInputView.InputState.Focused.INSTANCE : BaseInputView.InputState.Idle.INSTANCE);
                break;
        
            default:
                break;
        }
    }
}
