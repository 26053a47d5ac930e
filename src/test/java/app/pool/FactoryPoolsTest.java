/*
 * Checks FactoryPools through what its pools do. An empty pool builds objects from the factory,
 * and each released object is reset and marked recycled through its StateVerifier until it is
 * acquired again. The first test covers the thread-safe item pool and the list pool, whose reset
 * empties the list. The second builds a one-slot pool with a counting factory and a recording
 * resetter. It shows that a full pool still resets the object it refuses.
 */
package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.StateVerifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    /** A pooled object as Glide's callers pool them: it exposes its state verifier. */
    static final class Item implements FactoryPools.Poolable {
        final StateVerifier verifier = StateVerifier.newInstance();

        @Override
        public StateVerifier getVerifier() {
            return verifier;
        }
    }

    /** Built when empty, released objects are reset and handed back, the recycled flag follows. */
    @Test
    public void poolBuildsWhenEmptyAndHandsBackWhatWasReset() {
        Pools.Pool<Item> items = FactoryPools.threadSafe(2, Item::new);
        Item item = items.acquire();
        item.getVerifier().throwIfRecycled();
        assertTrue(items.release(item));
        // Between the release and the next acquire the verifier reports the item as recycled, so
        // any stale use throws.
        assertThrows(IllegalStateException.class, item.getVerifier()::throwIfRecycled);
        assertSame(item, items.acquire());
        item.getVerifier().throwIfRecycled();

        Pools.Pool<List<String>> lists = FactoryPools.threadSafeList();
        List<String> list = lists.acquire();
        list.add("used");
        lists.release(list);
        List<String> again = lists.acquire();
        assertSame(list, again);
        assertTrue(again.isEmpty());
    }

    /** Every acquire on an empty pool builds anew; a full pool refuses the release after resetting. */
    @Test
    public void emptyPoolBuildsEachTimeAndFullPoolRefusesAfterReset() {
        int[] built = {0};
        List<Item> reset = new ArrayList<>();
        // One slot: the first release fits and the second is refused.
        Pools.Pool<Item> pool = FactoryPools.build(new Pools.SimplePool<>(1),
                () -> { built[0]++; return new Item(); }, reset::add);
        Item first = pool.acquire();
        Item second = pool.acquire();
        assertNotSame(first, second);
        assertEquals(2, built[0]);

        assertTrue(pool.release(first));
        // Refused, yet still passed to the resetter and marked recycled, as the next two checks
        // show.
        assertFalse(pool.release(second));
        assertEquals(List.of(first, second), reset);
        assertThrows(IllegalStateException.class, second.getVerifier()::throwIfRecycled);

        assertSame(first, pool.acquire());
        // The slot held only first, so this acquire calls the factory a third time.
        Item third = pool.acquire();
        assertNotSame(second, third);
        assertEquals(3, built[0]);
    }
}
