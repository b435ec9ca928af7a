/*
 * Holds a root FrameLayout and a content FrameLayout, and reports the root as the binding's root
 * view.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    public final FrameLayout contentLayout;

    public final FrameLayout rootLayout;

    /**
     * The first argument becomes the root and the second the content frame.
     */
    public FrameBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootLayout = frameLayout;
        this.contentLayout = frameLayout2;
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
