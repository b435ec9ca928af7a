package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of item_all_caps_title: a section title in capitals, the text view being the whole row. */
public final class ItemAllCapsTitleBinding implements ViewBinding {
    public final TextView rootView;

    public ItemAllCapsTitleBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
