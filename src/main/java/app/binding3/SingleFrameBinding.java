/*
 * Wraps one FrameLayout as a view binding; it is the sole field and getRoot returns it unchanged.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public SingleFrameBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
