package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A row whose whole surface forwards clicks to its button: root is the row, button the view
 * whose own listener handles them.
 */
public final class ClickableBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final View button;

    public ClickableBinding(@NonNull View root, @NonNull View button) {
        this.root = root;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
