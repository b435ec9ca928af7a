/*
 * Singleton factory that inflates the all-caps title row layout for the given parent and wraps the
 * inflated view, which must be a TextView, in an ItemAllCapsTitleBinding.
 */
package app.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privovik.SquireHobokenHair.R;

import app.ui.util.UiHelpers;
import bindings.ItemAllCapsTitleBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AllCapsTitleViewHolderFactory extends Lambda implements Function2 {
    public static final AllCapsTitleViewHolderFactory instance = new AllCapsTitleViewHolderFactory();

    public AllCapsTitleViewHolderFactory() {
        super(2);
    }

    @Override // vy.Function2
    public final Object invoke(Object inflater, Object parent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup root = (ViewGroup) parent;
        View v = UiHelpers.inflateView(layoutInflater, "inflater", root, "root", R.layout.item_all_caps_title, root, false);
        // A null view throws NullPointerException with the message rootView, and a root that is
        // not a TextView would throw ClassCastException.
        if (v != null) {
            return new ItemAllCapsTitleBinding((TextView) v);
        }
        throw new NullPointerException("rootView");
    }
}
