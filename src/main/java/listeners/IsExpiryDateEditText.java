/*
 * A Kotlin predicate, shared through INSTANCE, that gives Boolean true only for an
 * ExpiryDateEditText; any other object, or null, gives false.
 */
package listeners;

import com.stripe.android.view.ExpiryDateEditText;

public final class IsExpiryDateEditText extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IsExpiryDateEditText INSTANCE = new IsExpiryDateEditText();

    public IsExpiryDateEditText() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        return p1 instanceof ExpiryDateEditText;
    }
}
