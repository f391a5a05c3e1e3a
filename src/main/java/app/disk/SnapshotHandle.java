package app.disk;

import java.io.Closeable;

/** Closes the wrapped snapshot when closed. */
public final class SnapshotHandle implements Closeable {
    public final DiskCacheSnapshot snapshot;

    public SnapshotHandle(DiskCacheSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public final void close() {
        // Repeat calls are harmless because DiskCacheSnapshot.close returns early once it has
        // closed.
        this.snapshot.close();
    }
}
