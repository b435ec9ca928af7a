package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.indicators.SquireShimmerLayout;

/** Binding of component_item_left_right_texts_loading: a label on the left, a value on the right that shimmers while it loads. */
public final class ComponentItemLeftRightTextsLoadingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView leftTextView;
    public final TextView rightTextView;
    public final SquireShimmerLayout shimmer;

    public ComponentItemLeftRightTextsLoadingBinding(LinearLayout rootView, TextView leftTextView, TextView rightTextView, SquireShimmerLayout shimmer) {
        this.rootView = rootView;
        this.leftTextView = leftTextView;
        this.rightTextView = rightTextView;
        this.shimmer = shimmer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
