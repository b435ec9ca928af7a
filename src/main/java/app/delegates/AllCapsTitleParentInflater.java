/*
 * Singleton function for the all-caps title delegate that casts its argument to the parent
 * ViewGroup and returns what x_2.b gives for it and two label strings.
 */
package app.delegates;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AllCapsTitleParentInflater extends Lambda implements Function1 {
    public static final AllCapsTitleParentInflater instance = new AllCapsTitleParentInflater();

    public AllCapsTitleParentInflater() {
        super(1);
    }

    @Override // vy.Function1
    public final Object invoke(Object o) {
        return androidx.compose.ui.platform.x_2.b((ViewGroup) o, "parent", "from(parent.context)");
    }
}
