package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.PrimaryButton;

/** Binding of component_item_primary_button: a row that is itself one primary button. */
public final class PrimaryButtonBinding implements ViewBinding {
    public final PrimaryButton root;

    public PrimaryButtonBinding(PrimaryButton root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
