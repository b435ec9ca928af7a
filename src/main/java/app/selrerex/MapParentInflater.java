/*
 * Stateless singleton one-argument function: it casts its argument to ViewGroup and returns what
 * x_2.b yields for it with two fixed label strings.
 */
package app.selrerex;

import android.view.ViewGroup;

import androidx.compose.ui.platform.x_2;

public final class MapParentInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final MapParentInflater INSTANCE = new MapParentInflater();

    public Object invoke(Object obj) {
        return x_2.b((ViewGroup) obj, "parent", "from(parent.context)");
    }

    public MapParentInflater() {
        super(1);
    }
}
