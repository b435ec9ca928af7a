/*
 * Stateless singleton taking the parent ViewGroup. Any other argument fails the cast, and the
 * result comes from x_2.b called with the parent and two label strings.
 */
package cardinput.delegates;

import android.view.ViewGroup;

import androidx.compose.ui.platform.x_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CardInputParentBinder extends Lambda implements Function1 {
    public static final CardInputParentBinder INSTANCE = new CardInputParentBinder();

    public CardInputParentBinder() {
        super(1);
    }

    @Override  // vy.Function1
    public final Object invoke(Object o) {
        return x_2.b((ViewGroup) o, "parent", "from(parent.context)");
    }
}
