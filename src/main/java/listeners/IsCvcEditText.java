package listeners;

import com.stripe.android.view.CvcEditText;

/**
 * Predicate that is true only for CvcEditText. It keeps no state, so one shared INSTANCE serves
 * all callers.
 */
public final class IsCvcEditText extends wy.l_2 implements vy.l_2 {
    public static final IsCvcEditText INSTANCE = new IsCvcEditText();

    public IsCvcEditText() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        return p1 instanceof CvcEditText;
    }
}
