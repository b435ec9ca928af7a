/*
 * Caches the first result of a wrapped provider, so later get calls return that same object. Once
 * the value is set, a volatile read returns it without locking. Otherwise get locks and rechecks,
 * then calls the factory, verifies the result against what a recursive call may have stored, and
 * stores it. It then drops the factory reference.
 */
package di.provider;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> factory;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(TypedProvider<T> provider) {
        this.factory = provider;
    }

    public static Provider create(TypedProvider typedProvider) {
        // A null argument throws NullPointerException from getClass before anything is wrapped.
        typedProvider.getClass();
        return (Object) typedProvider instanceof ScopedProvider ? typedProvider : new ScopedProvider(typedProvider);
    }

    @Override // javax.inject.Provider
    public final T get() {
        T t = (T) this.instance;
        Object obj = UNINITIALIZED;
        if (t != obj) {
            return t;
        }
        synchronized (this) {
            T t2 = (T) this.instance;
            if (t2 == obj) {
                t2 = this.factory.get();
                checkCircularResult(this.instance, t2);
                this.instance = t2;
                this.factory = null;
            }
            return t2;
        }
    }

    public static void checkCircularResult(Object obj, Object obj2) {
        boolean z = true;
        // The check passes when nothing real was stored yet (UNINITIALIZED or a PlaceholderValue)
        // or when a recursive call stored the identical object. Only a different stored object
        // throws.
        boolean z2 = (obj == UNINITIALIZED || (obj instanceof PlaceholderValue)) ? false : true;
        if (z2 && obj != obj2) {
            z = false;
        }
        if (z) {
            return;
        }
        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj + " & " + obj2 + ". This is likely due to a circular dependency.");
    }
}
