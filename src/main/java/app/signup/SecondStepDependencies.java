package app.signup;

import app.auth.effects.ActionDispatcher;
import app.auth.store.Store;
import app.di.ScopeProvider;

/**
 * getNavigator supplies the interactor's input and getViewFactory supplies its output.
 */
public interface SecondStepDependencies extends ScopeProvider {
    Store getNavigator();
    ActionDispatcher getViewFactory();
}
