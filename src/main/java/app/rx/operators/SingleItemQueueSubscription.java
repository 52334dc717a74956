package app.rx.operators;

import io.reactivex.Observer;

/**
 * Base class to hold a single item and hand it out through the {@link QueueDisposable} interface.
 *
 * @param <T> the type of the item
 */
public class SingleItemQueueSubscription<T> extends AtomicWipQueue<T> {

    public final Observer<? super T> downstream;

    /**
     * Holds the item until it is polled or cleared, and is then nulled so the queue keeps no
     * reference.
     */
    public T value;

    public SingleItemQueueSubscription(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    // State 32: the item has been taken or cleared.
    @Override
    public final void clear() {
        lazySet(32);
        value = null;
    }

    // State 16: an item is ready to be polled.
    @Override
    public final T poll() throws Exception {
        // Only state 16 yields the item. A second poll returns null because the state has moved to
        // 32.
        if (get() == 16) {
            T v = value;
            value = null;
            lazySet(32);
            return v;
        }
        return null;
    }

    @Override
    public final boolean isEmpty() {
        // Reported as empty in every state except 16, including state 8 after fusion.
        return get() != 16;
    }

    // Moves to state 8 and reports fusion mode 2 when asynchronous fusion is requested.
    @Override
    public final int requestFusion(int mode) {
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

    // State 4: disposed; the held item is dropped.
    @Override
    public void dispose() {
        set(4);
        value = null;
    }

    @Override
    public final boolean isDisposed() {
        return get() == 4;
    }
}
