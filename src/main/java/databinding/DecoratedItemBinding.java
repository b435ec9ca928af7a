/*
 * Holds a row's root LinearLayout with its primary button and processing indicator. It has no bind
 * or inflate method, so whoever inflates the layout passes the three views to the constructor, and
 * getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;

/** Binding of component_primary_button_indicator: a primary button with its processing indicator beside it. */
public final class DecoratedItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final PrimaryButton button;
    public final ProcessingIndicator loadingIndicator;

    public DecoratedItemBinding(LinearLayout rootView, PrimaryButton button, ProcessingIndicator loadingIndicator) {
        this.rootView = rootView;
        this.button = button;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
