/*
 * Supplies the builder with a scope, via ScopeProvider, plus the relay and dispatcher wired into
 * the interactor.
 */
package app.signup;

import app.auth.effects.ActionDispatcher;
import com.jakewharton.rxrelay2.PublishRelay;
import app.di.ScopeProvider;

public interface SecondStepDependencies extends ScopeProvider {
    PublishRelay getNavigator();
    ActionDispatcher getViewFactory();
}
