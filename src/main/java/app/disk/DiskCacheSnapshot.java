package app.disk;

import java.io.Closeable;

/** A snapshot of an entry; closing the last one removes an entry that was marked as removed. */
public final class DiskCacheSnapshot implements Closeable {

    public final coil.disk.a_2 cache;
    public final DiskCacheEntry entry;

    /**
     * Makes close run at most once: with a count of 2, closing the same snapshot twice leaves 1.
     */
    public boolean closed;

    public DiskCacheSnapshot(coil.disk.a_2 cache, DiskCacheEntry diskCacheEntry) {
        this.cache = cache;
        this.entry = diskCacheEntry;
    }

    @Override
    public final void close() {
        if (!this.closed) {
            this.closed = true;
            coil.disk.a_2 diskCache = this.cache;
            // The decrement and zombie check hold the cache's monitor, so two snapshots closing at
            // once cannot both read the same count.
            synchronized (diskCache) {
                DiskCacheEntry diskCacheEntry = this.entry;
                int i = diskCacheEntry.snapshotCount - 1;
                diskCacheEntry.snapshotCount = i;
                if (i == 0 && diskCacheEntry.zombie) {
                    DiskCacheCompanion companion = coil.disk.a_2.Companion;
                    diskCache.I(diskCacheEntry);
                }
            }
        }
    }
}
