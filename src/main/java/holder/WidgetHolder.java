package holder;

import androidx.appcompat.widget.c1_2;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposables;

/**
 * What the factory makes: held content that, subscribed to on logout, completes once it is
 * dropped.
 */
public final class WidgetHolder extends Completable {
    public final c1_2 view;

    public WidgetHolder(c1_2 view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(Disposables.empty());
        observer.onComplete();
    }
}
