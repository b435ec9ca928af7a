/*
 * Holds a ViewGroup root whose expected concrete type is chosen by an int variant, plus two more
 * views taken as given.
 */
package app.binding3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Зависимости от значения:
 * <ul>
 *     <li>
 *         # 0 - возвращает root как FrameLayout
 *     </li>
 *     <li>
 *         иначе - возвращает root как TextInputLayout
 *     </li>
 * </ul>
 */
public final class SwitchableRootBinding implements ViewBinding {
    @NonNull
    public final ViewGroup root;
    /**
     * A value of 0 means root must be a FrameLayout, and any other value means it must be a
     * TextInputLayout. A mismatch makes getRoot throw ClassCastException.
     */
    public final int variant;
    public final View firstView;
    public final View secondView;

    public SwitchableRootBinding(@NonNull ViewGroup root, View firstView, View secondView, int variant) {
        this.variant = variant;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (variant) {
            case 0:
                return (FrameLayout) root;
            default:
                return (TextInputLayout) root;
        }
    }
}
