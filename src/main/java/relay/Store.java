package relay;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observer;

/**
 * A relay that a screen creates once and shares: values accepted are passed on to the subscribers
 * of the moment.
 */
public final class Store<T> extends Relay<T> {
    private final PublishRelay<T> relay = PublishRelay.create();

    @Override
    public void accept(T value) {
        relay.accept(value);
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
