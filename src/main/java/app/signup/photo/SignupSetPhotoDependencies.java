package app.signup.photo;

import qx.n_2;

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
    n_2 getInputSource();
}
