package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.StateVerifier;

import app.util.StringUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {
    public static final d_2<Object> a = new EmptyResetter();

    public static <T extends c_2> Pools.Pool<T> a(int size, a_2<T> factory) {
        // The shared resetter accepts any type, so it is narrowed to T here.
        return a(new Pools.SynchronizedPool(size), factory, (d_2<T>) (d_2<?>) a);
    }

    public static <T> Pools.Pool<List<T>> a() {
        return a(new Pools.SynchronizedPool(20), new ListFactory<T>(), new ListResetter<T>());
    }

    public static <T> Pools.Pool<T> a(Pools.Pool<T> pool, a_2<T> factory, d_2<T> resetter) {
        return new b_2<>(pool, factory, resetter);
    }

    private static final class b_2<T> implements Pools.Pool<T> {
        public final a_2<T> a;
        public final Pools.Pool<T> c_4;
        public final d_2<T> b;

        public b_2(Pools.Pool<T> pool, a_2<T> factory, d_2<T> resetter) {
            this.c_4 = pool;
            this.a = factory;
            this.b = resetter;
        }

        @Override
        public T acquire() {
            // An empty pool returns null, so a fresh instance is built from the factory instead.
            Object instance = this.c_4.acquire();
            if (instance == null) {
                instance = this.a.a();
                // Level 2 is Log.VERBOSE; the created class is logged only when verbose logging is
                // enabled for this tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    StringBuilder message = StringUtils.newBuilder("Created new ");
                    message.append(instance.getClass());
                    Log.v("FactoryPools", message.toString());
                }
            }

            // Objects exposing d() get this flag cleared on acquire, and set again on release
            // below.
            if (instance instanceof FactoryPools.c_2) {
                setRecycled(((FactoryPools.c_2) instance).d(), false);
            }

            return (T) instance;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof FactoryPools.c_2) {
                setRecycled(((FactoryPools.c_2) instance).d(), true);
            }

            // The resetter runs before the object goes back to the pool; the pool's accept result
            // is passed on.
            this.b.a(instance);
            return this.c_4.release(instance);
        }
    }

    public interface c_2 {
        StateVerifier d();
    }

    public interface d_2<T> {
        void a(T value);
    }

    public interface a_2<T> {
        T a();
    }

    // StateVerifier keeps setRecycled(boolean) package-private, so the flag is set through reflection.
    private static void setRecycled(StateVerifier verifier, boolean isRecycled) {
        try {
            Method method = StateVerifier.class.getDeclaredMethod("setRecycled", boolean.class);
            method.setAccessible(true);
            method.invoke(verifier, isRecycled);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class EmptyResetter implements d_2<Object> {
        @Override
        public void a(Object value) {
        }
    }

    private static final class ListFactory<T> implements a_2<List<T>> {
        @Override
        public List<T> a() {
            return new ArrayList<>();
        }
    }

    private static final class ListResetter<T> implements d_2<List<T>> {
        @Override
        public void a(List<T> list) {
            list.clear();
        }
    }
}
