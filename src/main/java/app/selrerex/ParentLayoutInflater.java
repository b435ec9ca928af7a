/*
 * Singleton function with the same body as MapParentInflater: the ViewGroup argument and the two
 * fixed strings go to x_2.b, whose result is returned.
 */
package app.selrerex;

import android.view.ViewGroup;

import androidx.compose.ui.platform.x_2;

public final class ParentLayoutInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ParentLayoutInflater INSTANCE = new ParentLayoutInflater();

    public Object invoke(Object obj) {
        return x_2.b((ViewGroup) obj, "parent", "from(parent.context)");
    }

    public ParentLayoutInflater() {
        super(1);
    }
}
