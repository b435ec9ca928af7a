package signup.mapping;

import app.signup2.SignupBase;

import vy.l_2;

import wy.j_2;

/**
 * Accepts any SignupBase event and always maps it to null.
 */
public final class SignupEventDropper implements l_2 {
    public static final SignupEventDropper INSTANCE = new SignupEventDropper();

    @Override
    public final Object invoke(Object obj) {
        j_2.f((SignupBase) obj, "event");
        return null;
    }
}
