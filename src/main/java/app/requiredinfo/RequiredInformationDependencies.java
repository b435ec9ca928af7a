/*
 * Supplies the required-information builder with the router that receives its output and the relay
 * that feeds its input.
 */
package app.requiredinfo;

import app.customer2.ActionConsumer;
import app.di.ScopeProvider;
import com.jakewharton.rxrelay2.PublishRelay;

public interface RequiredInformationDependencies extends ScopeProvider {
    ActionConsumer getRouter();

    PublishRelay getInputStore();
}
