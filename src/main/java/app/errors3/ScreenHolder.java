/*
 * Exposes a screen state as an RxJava Observable of Boolean values.
 */
package app.errors3;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;

public interface ScreenHolder {
    @NotNull Observable<Boolean> getScreen();
}
