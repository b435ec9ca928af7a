package app.auth.bridge;

import androidx.core.view.g_2;

import app.rx.Observable;

/**
 * Same shape as AuthStateSubject: one shared Observable per instance, created when the holder is
 * built.
 */
public final class ViewSubject {
    public final Observable<g_2> subject = new Observable<>();
}
