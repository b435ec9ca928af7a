package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Binding of component_item_decorated: a row whose only view is its root, drawn by its decorations. */
public final class DecoratedItemHolder implements ViewBinding {
    public final View rootView;

    public DecoratedItemHolder(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
