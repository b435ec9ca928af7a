package app.transition;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;

/**
 * A relay that holds back the last value it gets while nobody observes it; the owner replays
 * {@link #pending} once a subscriber is there.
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
    }
}
