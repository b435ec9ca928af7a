/*
 * Holds one PublishRelay of Boolean values, which any component holding this object can push
 * auth-state changes into and observe.
 */
package app.auth.bridge;

import com.jakewharton.rxrelay2.PublishRelay;

public final class AuthStateSubject {
    public final PublishRelay<Boolean> subject = PublishRelay.create();
}
