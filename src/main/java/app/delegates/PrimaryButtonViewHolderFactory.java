/*
 * Inflates the primary-button row layout, whose root is the button itself, and wraps it in a
 * PrimaryButtonBinding. It keeps no state and is shared as INSTANCE.
 */
package app.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.PrimaryButton;

import databinding.PrimaryButtonBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrimaryButtonViewHolderFactory extends Lambda implements Function2 {
    public static final PrimaryButtonViewHolderFactory INSTANCE = new PrimaryButtonViewHolderFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // false keeps the row unattached; root only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.component_item_primary_button, viewGroup, false);
        if (inflate != null) {
            // The cast requires the layout's root view to be a PrimaryButton; any other type
            // throws ClassCastException.
            return new PrimaryButtonBinding((PrimaryButton) inflate);
        }
        // Thrown only when inflate yields null.
        throw new NullPointerException("rootView");
    }

    public PrimaryButtonViewHolderFactory() {
        super(2);
    }
}
