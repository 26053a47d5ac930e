/*
 * Wraps androidx pools so that objects are created and cleaned up automatically. acquire takes a
 * pooled instance, or creates one from the factory when the pool is empty; release resets the
 * instance and hands it back to the underlying pool. For Poolable objects, Glide's StateVerifier
 * recycled flag is cleared on acquire and set on release, through reflection. threadSafe builds a
 * SynchronizedPool with a reset that does nothing. threadSafeList builds a pool of up to 20
 * ArrayLists that are cleared on release.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.StateVerifier;

import app.util.StringUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {
    /**
     * One stateless instance serves every pool whose objects need no reset.
     */
    public static final Resetter<Object> EMPTY_RESETTER = new EmptyResetter();

    /**
     * size is the SynchronizedPool capacity. A release into a full pool returns false, and that
     * object is not kept.
     */
    public static <T extends Poolable> Pools.Pool<T> threadSafe(int size, Factory<T> factory) {
        // The shared resetter accepts any type, so it is narrowed to T here.
        return build(new Pools.SynchronizedPool(size), factory, (Resetter<T>) (Resetter<?>) EMPTY_RESETTER);
    }

    public static <T> Pools.Pool<List<T>> threadSafeList() {
        return build(new Pools.SynchronizedPool(20), new ListFactory<T>(), new ListResetter<T>());
    }

    /**
     * The wrapper adds no locking of its own, so its thread safety is that of the pool passed in.
     */
    public static <T> Pools.Pool<T> build(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    private static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Pools.Pool<T> pool;
        public final Resetter<T> resetter;

        public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // An empty pool returns null, so every object first comes from the factory and enters
            // the pool only on release.
            T instance = this.pool.acquire();
            if (instance == null) {
                instance = this.factory.create();
                // The created class is logged only when verbose logging is enabled for this tag.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    StringBuilder message = StringUtils.newBuilder("Created new ");
                    message.append(instance.getClass());
                    Log.v("FactoryPools", message.toString());
                }
            }

            // Objects exposing getVerifier() get this flag cleared on acquire, and set again on
            // release below.
            if (instance instanceof FactoryPools.Poolable) {
                setRecycled(((FactoryPools.Poolable) instance).getVerifier(), false);
            }

            return instance;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof FactoryPools.Poolable) {
                setRecycled(((FactoryPools.Poolable) instance).getVerifier(), true);
            }

            // reset runs before the pool decides whether to keep the instance, so a list is
            // cleared even when a full pool rejects it.
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }
    }

    public interface Poolable {
        StateVerifier getVerifier();
    }

    public interface Resetter<T> {
        void reset(T value);
    }

    public interface Factory<T> {
        T create();
    }

    // StateVerifier keeps setRecycled(boolean) package-private, so the flag is set through reflection.
    private static void setRecycled(StateVerifier verifier, boolean isRecycled) {
        try {
            // The method is looked up on every acquire and release of a Poolable. If it is missing
            // or access fails, IllegalStateException is thrown and the acquire or release fails.
            Method method = StateVerifier.class.getDeclaredMethod("setRecycled", boolean.class);
            method.setAccessible(true);
            method.invoke(verifier, isRecycled);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class EmptyResetter implements Resetter<Object> {
        @Override
        public void reset(Object value) {
        }
    }

    private static final class ListFactory<T> implements Factory<List<T>> {
        @Override
        public List<T> create() {
            return new ArrayList<>();
        }
    }

    private static final class ListResetter<T> implements Resetter<List<T>> {
        @Override
        public void reset(List<T> list) {
            // ArrayList.clear keeps the backing array's capacity, so a reused list does not grow
            // again to hold a similar number of elements.
            list.clear();
        }
    }
}
