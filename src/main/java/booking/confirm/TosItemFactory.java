/*
 * Inflates the terms-of-service row, whose root is itself the TextView, and wraps it in a
 * TextOnlyBinding.
 */
package booking.confirm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding3.TextOnlyBinding;
import com.privovik.SquireHobokenHair.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TosItemFactory extends Lambda<TextOnlyBinding> implements Function2<LayoutInflater, ViewGroup, TextOnlyBinding> {
    public static final TosItemFactory INSTANCE = new TosItemFactory();

    public TosItemFactory() {
        super(2);
    }

    @Override
    public final TextOnlyBinding invoke(LayoutInflater inflater, ViewGroup root) {
        View rootView = inflater.inflate(R.layout.item_booking_confirm_tos, root, false);
        // A null inflation result throws NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any type other than TextView fails this cast with ClassCastException.
        TextView textView = (TextView) rootView;
        return new TextOnlyBinding(textView);
    }
}
