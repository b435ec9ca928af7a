package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Binding of item_space: an empty view that only takes up room. */
public final class ItemSpaceBinding implements ViewBinding {
    public final View rootView;

    public ItemSpaceBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
