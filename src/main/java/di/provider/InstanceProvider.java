/*
 * Provider that returns the same constructor-supplied instance from every get call.
 */
package di.provider;

public final class InstanceProvider<T> implements TypedProvider<T> {
    public final T instance;

    public InstanceProvider(T t) {
        this.instance = t;
    }

    @Override // javax.inject.Provider
    public final T get() {
        return this.instance;
    }
}
