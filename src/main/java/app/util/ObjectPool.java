/*
 * Keeps a fixed-capacity stack of objects for reuse. release pushes an instance onto the end of
 * items, and pop takes the most recently released one back off, so the pool is last in, first out.
 * size counts the filled slots at the front of items. release needs items, which only the sized
 * constructor allocates.
 */
package app.util;

public final class ObjectPool {

    // Holds the pooled items array.
    public Object[] items;

    public Runnable onEmpty;

    public int size;

    public ObjectPool() {
        size = 0;
    }

    /**
     * Rejects zero or negative capacity; for example, ObjectPool(2) gives two slots, and size
     * starts at 0.
     */
    public ObjectPool(int initialSize) {
        if (initialSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        items = new Object[initialSize];
    }

    public final Object pop() {
        if (size > 0) {
            final int lastPooledIndex = size - 1;
            final Object item = items[lastPooledIndex];
            // Clearing the slot stops the pool from holding a reference to an object it has handed
            // out.
            items[lastPooledIndex] = null;
            size = lastPooledIndex;
            return item;
        }

        return null;
    }

    public final synchronized void addSlot() {
        size += 1;
    }

    public final boolean release(Object instance) {
        boolean inPool = false;
        // The comparison is by identity (==), so releasing the same object twice throws, but an
        // equal yet distinct object is accepted.
        for (int i = 0; i < size; i++) {
            if (items[i] == instance) {
                inPool = true;
                break;
            }
        }
        if (inPool) {
            throw new IllegalStateException("Already in the pool!");
        }

        // When the pool is full, the instance is dropped and false is returned; for example, a
        // pool of capacity 2 holding A and B rejects C.
        if (size < items.length) {
            items[size] = instance;
            size += 1;
            return true;
        }

        return false;
    }

    public final void setOnEmpty(Runnable onEmpty) {
        this.onEmpty = onEmpty;
        // The callback runs at once only if the pool is empty when it is registered; otherwise it
        // is just stored.
        if (size <= 0) {
            onEmpty.run();
        }
    }
}
