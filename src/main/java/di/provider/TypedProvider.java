/*
 * Subtype of javax.inject.Provider that ScopedProvider's constructor and create method take as
 * input.
 */
package di.provider;

import javax.inject.Provider;

public interface TypedProvider<T> extends Provider<T> {}
