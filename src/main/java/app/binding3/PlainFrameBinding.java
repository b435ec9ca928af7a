/*
 * Wraps one FrameLayout as a view binding; the frame is both the only field and the root, and
 * nothing is looked up.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PlainFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public PlainFrameBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
