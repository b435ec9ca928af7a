/*
 * Wraps a single MaterialButton as a view binding whose root is that button itself, with no lookup
 * of child views.
 */
package app.binding3;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ButtonBinding implements ViewBinding {
    @NonNull
    public final MaterialButton root;

    public ButtonBinding(@NonNull MaterialButton root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
