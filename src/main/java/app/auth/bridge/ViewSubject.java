package app.auth.bridge;

import android.graphics.Rect;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.PublishRelay;

/**
 * Same shape as AuthStateSubject: one shared Observable per instance, created when the holder is
 * built.
 */
public final class ViewSubject {
    public final PublishRelay<WindowInsetsCompat> subject = PublishRelay.create();

    /** The system bars' insets of each window insets given, for the screens that pad their views by them. */
    public final Observable<Rect> insets = subject.map(windowInsets -> {
        Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        return new Rect(bars.left, bars.top, bars.right, bars.bottom);
    });
}
