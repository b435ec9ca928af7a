/*
 * Groups the parts of a pool of reusable objects: a factory makes new instances, a resetter
 * prepares released ones, and Poolable objects expose a state flag. SynchronizedPool wraps an
 * inner pool. Its b asks the inner pool's b and falls back to the factory when that gives null,
 * then sets the Poolable flag to false. Its a sets the flag to true, runs the resetter and returns
 * the inner pool's result. createPool builds the inner pool from the given int and uses the no-op
 * resetter.
 */
package util.pool;

import android.util.Log;

import com.fullstory.instrumentation.InstrumentInjector;

import o3.g_2;

public final class Pools {
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {

        @Override
        public final void reset(Object obj) {
        }
    };

    public interface Factory2<T> {
        T create();
    }

    public interface Poolable {
        jb.d_2.a_2 getPoolState();
    }

    public interface Resetter<T> {
        void reset(T resetter);
    }

    public static final class SynchronizedPool<T> implements o3.e<T> {
        public final o3.e<T> pool;
        public final Factory2<T> factory;
        public final Resetter<T> resetter;

        public SynchronizedPool(g_2<T> pool2, Factory2<T> factory2, Resetter<T> resetter2) {
            this.pool = pool2;
            this.factory = factory2;
            this.resetter = resetter2;
        }

        @Override
        public final T b() {
            T instance = this.pool.b();
            if (instance == null) {
                instance = this.factory.create();
                // Level 2 is Log.VERBOSE, so the created class is logged only when verbose logging
                // is enabled for this tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    StringBuilder message = android.support.v4.media.c_2.g("Created new ");
                    message.append(instance.getClass());
                    InstrumentInjector.log_v("FactoryPools", message.toString());
                }
            }
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().a = false;
            }
            return instance;
        }

        @Override
        public final boolean a(T t) {
            if (t instanceof Poolable) {
                ((Poolable) t).getPoolState().a = true;
            }
            // The reset runs before the instance is handed to the inner pool, whatever result the
            // inner pool then returns.
            this.resetter.reset(t);
            return this.pool.a(t);
        }
    }

    public static SynchronizedPool createPool(int i, Factory2 factory2) {
        return new SynchronizedPool(new g_2(i), factory2, NO_OP_RESETTER);
    }
}
