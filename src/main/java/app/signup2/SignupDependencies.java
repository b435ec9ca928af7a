/*
 * Declares what a signup parent supplies: a scope, an input stream and a navigation result
 * consumer.
 */
package app.signup2;

import app.booking2.FlowResultConsumer;
import app.di.ScopeProvider;

public interface SignupDependencies extends ScopeProvider {

    io.reactivex.Observable getInputStream();
    FlowResultConsumer getNavigationStream();

}
