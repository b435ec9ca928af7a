package app.auth.bridge;

import app.rx.Observable;

/**
 * Holds one eagerly created Observable per instance. Everyone who reads the field shares that same
 * stream.
 */
public final class AuthStateSubject {
    public final Observable<Boolean> subject = new Observable<>();
}
