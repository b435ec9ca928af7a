package app.signup.photo;

import io.reactivex.Observable;

/**
 * Implementations must return from getInputSource an object that is also a dx.m_2, because the
 * builder casts it.
 */
public interface SignupSetPhotoDependencies {

    /**
     * Returns the event consumer.
     * @return the event consumer.
     */
    NoOpConsumer getEventConsumer();

    /**
     * Returns the input source.
     * @return the input source.
     */
    Observable getInputSource();
}
