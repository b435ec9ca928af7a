package app.errors;

import wy.j_2;
import wy.l_2;

/**
 * Returns its argument unchanged. A non-String argument throws ClassCastException at the cast.
 */
public final class StringIdentity extends l_2 implements vy.l_2 {
    public static final StringIdentity instance = new StringIdentity();

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        j_2.f(str, "it");
        return str;
    }

    public StringIdentity() {
        super(1);
    }
}
