/*
 * Singleton factory that inflates the left/right texts loading layout for the parent. It builds a
 * ComponentItemLeftRightTextsLoadingBinding from the LinearLayout root and three required
 * children: the left text, the right text and the shimmer. The children are looked up in that
 * order, and the first one missing stops creation.
 */
package app.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.indicators.SquireShimmerLayout;

import app.compat.ViewBindingFinder;
import app.ui.util.UiHelpers;
import bindings.ComponentItemLeftRightTextsLoadingBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LeftRightTextsLoadingInflater extends Lambda implements Function2 {
    public static final LeftRightTextsLoadingInflater instance = new LeftRightTextsLoadingInflater();

    public LeftRightTextsLoadingInflater() {
        super(2);
    }

    @Override // vy.Function2
    public final Object invoke(Object inflater, Object parent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup root = (ViewGroup) parent;
        View v = UiHelpers.inflateView(layoutInflater, "inflater", root, "root", R.layout.component_item_left_right_texts_loading, root, false);
        // i tracks the id being looked up, so the failure message names the first child that was
        // not found.
        int i = R.id.left_text_view;
        TextView leftTextView = (TextView) ViewBindingFinder.findChildViewById(R.id.left_text_view, v);
        if (leftTextView != null) {
            i = R.id.right_text_view;
            TextView rightTextView = (TextView) ViewBindingFinder.findChildViewById(R.id.right_text_view, v);
            if (rightTextView != null) {
                i = R.id.shimmer;
                SquireShimmerLayout shimmer = (SquireShimmerLayout) ViewBindingFinder.findChildViewById(R.id.shimmer, v);
                if (shimmer != null) {
                    return new ComponentItemLeftRightTextsLoadingBinding((LinearLayout) v, leftTextView, rightTextView, shimmer);
                }
            }
        }
        // Example: if left_text_view exists but right_text_view does not, i holds
        // R.id.right_text_view and the exception message ends with that resource's name.
        String resourceName = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
