/*
 * Gives an adapter delegate the LayoutInflater for a parent ViewGroup through one stateless shared
 * INSTANCE.
 */
package app.booking.chooseTime2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentViewFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final ParentViewFactory INSTANCE = new ParentViewFactory();

    public ParentViewFactory() {
        super(1);
    }

    @Override
    public LayoutInflater invoke(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = viewGroup;
        // The inflater returned is whatever the helper yields for this parent and the two labels.
        return androidx.compose.ui.platform.x_2.b(viewGroup2, "parent", "from(parent.context)");
    }
}
