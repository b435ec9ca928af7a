/*
 * Single shared instance that casts its argument to ViewGroup, throwing otherwise, and returns
 * what x_2.b yields for it and the strings "parent" and "from(parent.context)".
 */
package app.booking.chooseTime2;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentViewBinder extends Lambda implements Function1 {
    public static final ParentViewBinder INSTANCE = new ParentViewBinder();

    public ParentViewBinder() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object parent) {
        return androidx.compose.ui.platform.x_2.b((ViewGroup) parent, "parent", "from(parent.context)");
    }
}
