package melsavex;

import android.view.ViewGroup;

import androidx.compose.ui.platform.x_2;

/**
 * Shared instance of the parent-view callback. The argument must be a ViewGroup.
 */
public final class ParentViewInflater extends wy.l_2 implements vy.l_2 {
    public static final ParentViewInflater INSTANCE;

    public ParentViewInflater() {
        super(1);
    }

    static {
        ParentViewInflater inflater = new ParentViewInflater();
        INSTANCE = inflater;
    }

    @Override
    public final Object invoke(Object parent) {
        return x_2.b((ViewGroup) parent, "parent", "from(parent.context)");
    }
}
