/*
 * Holds a pool owner, a concurrent deque for pooled items and a memory mode, all fixed at
 * construction.
 */
package otlp;

import io.opentelemetry.sdk.common.export.MemoryMode;

import pools.PoolOwner;

import java.util.concurrent.ConcurrentLinkedDeque;

public final class DataPool {

    public final PoolOwner owner;

    public final MemoryMode memoryMode;

    /**
     * Unbounded thread-safe deque that starts empty.
     */
    public final ConcurrentLinkedDeque pool;

    /**
     * Every value of type, unknown ones included, gets the same setup: an empty deque,
     * REUSABLE_DATA mode and the given owner.
     */
    public DataPool(PoolOwner owner, int type) {
        switch (type) {
            case 1:
                this.pool = new ConcurrentLinkedDeque();
                this.memoryMode = MemoryMode.REUSABLE_DATA;
                this.owner = owner;
                return;
            case 2:
                this.pool = new ConcurrentLinkedDeque();
                this.memoryMode = MemoryMode.REUSABLE_DATA;
                this.owner = owner;
                return;
            default:
                this.pool = new ConcurrentLinkedDeque();
                this.memoryMode = MemoryMode.REUSABLE_DATA;
                this.owner = owner;
                return;
        }
    }
}
