/*
 * A Kotlin predicate, shared through INSTANCE, that gives Boolean true only for a CvcEditText;
 * null gives false.
 */
package listeners;

import com.stripe.android.view.CvcEditText;

public final class IsCvcEditText extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IsCvcEditText INSTANCE = new IsCvcEditText();

    public IsCvcEditText() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        return p1 instanceof CvcEditText;
    }
}
