/*
 * Stateless singleton that takes a CardInputBinding and returns its squireCardInput view. The
 * non-null check throws if the binding holds no such view, so a returned value is never null.
 */
package cardinput.delegates;

import com.privovik.squireui.inputs.SquireCardInput;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding3.CardInputBinding;

public final class CardInputExtractor extends Lambda implements Function1 {
    public static final CardInputExtractor INSTANCE = new CardInputExtractor();

    public CardInputExtractor() {
        super(1);
    }

    @Override  // vy.Function1
    public final Object invoke(Object o) {
        CardInputBinding cardInputBinding2 = (CardInputBinding) o;
        Intrinsics.checkNotNullParameter(cardInputBinding2, "binding");
        SquireCardInput squireCardInput = cardInputBinding2.squireCardInput;
        Intrinsics.checkNotNullExpressionValue(squireCardInput, "binding.squireCardInput");
        return squireCardInput;
    }
}
