package app.delegates;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Singleton function for the left/right texts loading delegate that casts its argument to the
 * parent ViewGroup and returns the result of x_2.b called with that parent and two label strings.
 */
public final class LeftRightTextsLoadingParentInflater extends Lambda implements Function1 {
    public static final LeftRightTextsLoadingParentInflater instance = new LeftRightTextsLoadingParentInflater();

    public LeftRightTextsLoadingParentInflater() {
        super(1);
    }

    @Override // vy.Function1
    public final Object invoke(Object o) {
        return androidx.compose.ui.platform.x_2.b((ViewGroup) o, "parent", "from(parent.context)");
    }
}
