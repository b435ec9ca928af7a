/*
 * Lets a component expose the Toothpick Scope it resolves dependencies from.
 */
package app.di;

import toothpick.Scope;

public interface ScopeProvider {

    Scope getScope();
}
