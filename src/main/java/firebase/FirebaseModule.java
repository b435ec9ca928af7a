/*
 * Toothpick module that binds FirebaseServices to the one holder passed in, so injections receive
 * that same instance.
 */
package firebase;

import toothpick.config.Module;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseModule extends Module {
    public FirebaseModule(FirebaseServices firebaseServicesHolder) {
        Intrinsics.checkNotNullParameter(firebaseServicesHolder, "firebaseServicesHolder");
        bind(FirebaseServices.class).toInstance(firebaseServicesHolder);
    }
}
