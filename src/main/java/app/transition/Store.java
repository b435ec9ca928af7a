package app.transition;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;

/**
 * A relay that holds back the last value it gets while nobody observes it, and hands it on once
 * subscribers are there (the owner may also replay {@link #pending} itself).
 */
public final class Store<T> extends Relay<T> {
    public final AtomicReference<T> pending = new AtomicReference<>();
    private final PublishRelay<T> relay = PublishRelay.create();

    @Override
    public void accept(T value) {
        if (relay.hasObservers()) {
            pending.compareAndSet(value, null);
            relay.accept(value);
        } else {
            pending.set(value);
        }
    }

    @Override
    public boolean hasObservers() {
        return relay.hasObservers();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        relay.subscribe(observer);
        // After the subscriber's whole binding (a flow binds its input more than once), so each gets it once.
        if (pending.get() != null) io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> {
            T value = pending.getAndSet(null);
            if (value != null) accept(value);
        });
    }
}
