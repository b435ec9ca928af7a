package app.auth.bridge;

import androidx.core.view.WindowInsetsCompat;

import com.jakewharton.rxrelay2.PublishRelay;

/**
 * Same shape as AuthStateSubject: one shared Observable per instance, created when the holder is
 * built.
 */
public final class ViewSubject {
    public final PublishRelay<WindowInsetsCompat> subject = PublishRelay.create();
}
