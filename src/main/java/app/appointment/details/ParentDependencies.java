/*
 * Supplies the details builder with a scope, a flow and a store.
 */
package app.appointment.details;

import app.booking2.SignOutConsumer;
import app.di.ScopeProvider;
import flow.EmptyFlow;

public interface ParentDependencies extends ScopeProvider {
    SignOutConsumer getFlow();
    EmptyFlow getStore();
}
