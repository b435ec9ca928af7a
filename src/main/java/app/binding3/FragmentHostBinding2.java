/*
 * Pairs a FrameLayout root with a FragmentContainerView so that callers can reach the fragment
 * container directly, while getRoot returns the frame.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentHostBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding2(@NonNull FrameLayout root, @NonNull FragmentContainerView fragmentContainer) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
