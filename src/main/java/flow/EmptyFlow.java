package flow;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

/** An input stream for a child that the parent never sends anything to: it completes at once. */
public class EmptyFlow extends Observable<Object> {

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
