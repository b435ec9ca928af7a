package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of component_item_block_text: the text view is the whole layout. */
public final class ComponentItemBlockTextBinding implements ViewBinding {
    public final TextView rootView;

    public ComponentItemBlockTextBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
