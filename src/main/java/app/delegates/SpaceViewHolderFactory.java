/*
 * Singleton factory that inflates the spacer row layout for the given parent and wraps the
 * resulting view, whatever its View type, in an ItemSpaceBinding.
 */
package app.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privovik.SquireHobokenHair.R;

import app.ui.util.UiHelpers;
import bindings.ItemSpaceBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SpaceViewHolderFactory extends Lambda implements Function2 {
    public static final SpaceViewHolderFactory instance = new SpaceViewHolderFactory();

    public SpaceViewHolderFactory() {
        super(2);
    }

    @Override // vy.Function2
    public final Object invoke(Object inflater, Object parent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup root = (ViewGroup) parent;
        View v = UiHelpers.inflateView(layoutInflater, "inflater", root, "root", R.layout.item_space, root, false);
        // Only a null view fails, with a NullPointerException naming rootView; unlike the title
        // factories, this one makes no TextView cast.
        if (v != null) {
            return new ItemSpaceBinding(v);
        }
        throw new NullPointerException("rootView");
    }
}
