/*
 * Singleton factory that inflates the primary-button-with-indicator layout for the parent. It
 * builds a DecoratedItemBinding from the LinearLayout root, a PrimaryButton and a
 * ProcessingIndicator. The button is looked up first, then the progress view, and whichever is
 * missing first stops creation.
 */
package app.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;

import app.compat.ViewBindingFinder;
import app.ui.util.UiHelpers;
import databinding.DecoratedItemBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PrimaryButtonIndicatorInflater extends Lambda implements Function2 {
    public static final PrimaryButtonIndicatorInflater instance = new PrimaryButtonIndicatorInflater();

    public PrimaryButtonIndicatorInflater() {
        super(2);
    }

    @Override // vy.Function2
    public final Object invoke(Object inflater, Object parent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup root = (ViewGroup) parent;
        View v = UiHelpers.inflateView(layoutInflater, "inflater", root, "root", R.layout.component_primary_button_indicator, root, false);
        // i records the id being searched, so the error can name the missing view.
        int i = R.id.button;
        PrimaryButton primaryButton = (PrimaryButton) ViewBindingFinder.findChildViewById(R.id.button, v);
        if (primaryButton != null) {
            i = R.id.progress_view;
            ProcessingIndicator processingIndicator = (ProcessingIndicator) ViewBindingFinder.findChildViewById(R.id.progress_view, v);
            if (processingIndicator != null) {
                return new DecoratedItemBinding((LinearLayout) v, primaryButton, processingIndicator);
            }
        }
        // Example: a layout with the button but no progress_view leaves i at R.id.progress_view,
        // so the thrown message ends with that resource's name.
        String resourceName = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
