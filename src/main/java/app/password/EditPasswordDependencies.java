/*
 * Lists what the password screen takes from its parent: an input stream and output consumer.
 */
package app.password;

import io.reactivex.internal.operators.observable.ObservableMap;
import signinflow.ActionConsumer;

public interface EditPasswordDependencies {
    ObservableMap input();

    ActionConsumer output();
}
