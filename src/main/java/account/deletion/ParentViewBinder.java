/*
 * Singleton one-argument function that casts its argument to a ViewGroup, passes it to x_2.b with
 * the labels "parent" and "from(parent.context)", and returns the result.
 */
package account.deletion;

import android.view.ViewGroup;

import androidx.compose.ui.platform.x_2;

public final class ParentViewBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ParentViewBinder INSTANCE = new ParentViewBinder();

    public ParentViewBinder() {
        super(1);
    }

    // Inflater taken from the parent's context.
    @Override
    public final Object invoke(Object obj) {
        return x_2.b((ViewGroup) obj, "parent", "from(parent.context)");
    }
}
