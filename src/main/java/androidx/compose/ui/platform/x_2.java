package androidx.compose.ui.platform;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/** The app's shared static helpers that the list delegates call (not a compose class). */
public final class x_2 {
    private x_2() {
    }

    /** The parent's inflater, LayoutInflater.from(parent.getContext()), after the null check on the named parameter. */
    public static LayoutInflater b(ViewGroup parent, String name, String expression) {
        Intrinsics.checkNotNullParameter(parent, name);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, expression);
        return inflater;
    }

    /** The three parts joined, as a string template does. */
    public static String e(String first, String second, String third) {
        return first + second + third;
    }
}
