package b10;

import app.signup.photo.NoOpConsumer;
import app.signup.photo.SignupSetPhotoDependencies;

import io.reactivex.Observable;

/**
 * The sign-up flow's dependencies for its set-photo step: the step's events are dropped and it is
 * given no input.
 */
public final class d_2 implements SignupSetPhotoDependencies {
    @Override
    public NoOpConsumer getEventConsumer() {
        return new NoOpConsumer();
    }

    @Override
    public Observable getInputSource() {
        return Observable.empty();
    }
}
