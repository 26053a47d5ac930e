package app.pool;

import android.util.Log;

import app.common.text.util.StringUtils;

import java.util.List;

public final class FactoryPools {
    public static final d_2<Object> a = new c.b.a.i.a.a_2();

    public static <T extends c_2> b.i.h.d<T> a(int size, a_2<T> factory) {
        // The shared resetter accepts any type, so it is narrowed to T here.
        return a(new b.i.h.f(size), factory, (d_2<T>) (d_2<?>) a);
    }

    public static <T> b.i.h.d<List<T>> a() {
        return a(new b.i.h.f(20), new c.b.a.i.a.b_2(), new c.b.a.i.a.c_2());
    }

    public static <T> b.i.h.d<T> a(b.i.h.d<T> pool, a_2<T> factory, d_2<T> resetter) {
        return new b_2<>(pool, factory, resetter);
    }

    private static final class b_2<T> implements b.i.h.d<T> {
        public final a_2<T> a;
        public final b.i.h.d<T> c_4;
        public final d_2<T> b;

        public b_2(b.i.h.d<T> pool, a_2<T> factory, d_2<T> resetter) {
            this.c_4 = pool;
            this.a = factory;
            this.b = resetter;
        }

        @Override
        public T a() {
            // An empty pool returns null, so a fresh instance is built from the factory instead.
            Object instance = this.c_4.a();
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
                ((f.a_2) ((FactoryPools.c_2) instance).d()).a = false;
            }

            return (T) instance;
        }

        @Override
        public boolean a(T instance) {
            if (instance instanceof FactoryPools.c_2) {
                ((f.a_2) ((FactoryPools.c_2) instance).d()).a = true;
            }

            // The resetter runs before the object goes back to the pool; the pool's accept result
            // is passed on.
            this.b.a(instance);
            return this.c_4.a(instance);
        }
    }

    public interface c_2 {
        f d();
    }

    public interface d_2<T> {
        void a(T value);
    }

    public interface a_2<T> {
        T a();
    }
}
