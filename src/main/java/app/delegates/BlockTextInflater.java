/*
 * Singleton factory that inflates the block-text component layout for the given parent and wraps
 * the root view, cast to TextView, in a ComponentItemBlockTextBinding.
 */
package app.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privovik.SquireHobokenHair.R;

import app.ui.util.UiHelpers;
import bindings.ComponentItemBlockTextBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BlockTextInflater extends Lambda implements Function2 {
    public static final BlockTextInflater instance = new BlockTextInflater();

    public BlockTextInflater() {
        super(2);
    }

    @Override // vy.Function2
    public final Object invoke(Object inflater, Object parent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup root = (ViewGroup) parent;
        View v = UiHelpers.inflateView(layoutInflater, "inflater", root, "root", R.layout.component_item_block_text, root, false);
        // A null inflated view throws NullPointerException with the message rootView instead of
        // returning a binding.
        if (v != null) {
            return new ComponentItemBlockTextBinding((TextView) v);
        }
        throw new NullPointerException("rootView");
    }
}
