/*
 * Plain unit tests, run without Robolectric, that pin ObjectPool and Pair through their public
 * members alone. The pool tests fix its last-in-first-out order, its capacity limit, its rejection
 * of a second release of an object it already holds, and the callback that runs on an empty pool;
 * the pair tests fix equality, hashing and the text form.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilTest {
    @Test
    public void poolHandsBackTheLastReleasedFirst() {
        ObjectPool pool = new ObjectPool(2);
        Object first = new Object();
        Object second = new Object();
        assertTrue(pool.release(first));
        assertTrue(pool.release(second));
        // The second object released comes back first; once both are popped, pop returns null
        // rather than throwing.
        assertSame(second, pool.pop());
        assertSame(first, pool.pop());
        assertNull(pool.pop());
    }

    @Test
    public void poolRefusesWhenFullAndThrowsOnADoubleRelease() {
        ObjectPool pool = new ObjectPool(1);
        Object pooled = new Object();
        assertTrue(pool.release(pooled));
        // With capacity 1 already used, a new object is refused with false rather than an
        // exception, while releasing an object the pool already holds throws; neither changes
        // size.
        assertFalse(pool.release(new Object()));
        assertThrows(IllegalStateException.class, () -> pool.release(pooled));
        assertEquals(1, pool.size);
        assertThrows(IllegalArgumentException.class, () -> new ObjectPool(0));
    }

    @Test
    public void setOnEmptyRunsAtOnceOnlyOnAnEmptyPoolAndKeepsTheItems() {
        int[] runs = {0};
        // The pool is empty when the callback is set, so it runs once, straight away.
        new ObjectPool(1).setOnEmpty(() -> runs[0]++);
        assertEquals(1, runs[0]);
        ObjectPool pool = new ObjectPool(1);
        Object pooled = new Object();
        pool.release(pooled);
        // This pool holds an item, so the callback does not run, and the item can still be popped
        // and released again.
        pool.setOnEmpty(() -> runs[0]++);
        assertEquals(1, runs[0]);
        assertSame(pooled, pool.pop());
        assertTrue(pool.release(pooled));
    }

    @Test
    public void pairsAreEqualByBothPartsAndHashAlikeWhenSwapped() {
        assertEquals(new Pair<>("a", null), new Pair<>("a", null));
        assertNotEquals(new Pair<>("a", "b"), new Pair<>("a", "c"));
        assertNotEquals(new Pair<>("a", "b"), "a b");
        // Swapping the parts keeps the hash and two equal parts hash to 0, so the hash ignores
        // their order.
        assertEquals(new Pair<>("a", "b").hashCode(), new Pair<>("b", "a").hashCode());
        assertEquals(0, new Pair<>("x", "x").hashCode());
        assertEquals("Pair{a null}", new Pair<>("a", null).toString());
    }
}
