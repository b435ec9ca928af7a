/*
 * A Kotlin predicate, shared through INSTANCE, that gives Boolean true only for a
 * PostalCodeEditText; any other object, or null, gives false.
 */
package listeners;

import com.stripe.android.view.PostalCodeEditText;

public final class IsPostalCodeEditText extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IsPostalCodeEditText INSTANCE = new IsPostalCodeEditText();

    public IsPostalCodeEditText() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        return p1 instanceof PostalCodeEditText;
    }
}
