/*
 * Creates the time-button binding for a list cell from the inflater and parent it receives.
 * DateGridDelegate uses it for next-available buttons.
 */
package app.booking.chooseTime2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding3.TimeButtonBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListItemViewFactory extends Lambda implements Function2 {

    public static final ListItemViewFactory INSTANCE = new ListItemViewFactory();

    public ListItemViewFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup root = (ViewGroup) viewGroup;
        // Both arguments are null-checked before inflation, so a null argument throws here instead
        // of inside the binding.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        return TimeButtonBinding.inflate(inflater, root);
    }
}
