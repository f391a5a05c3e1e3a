/*
 * An AutoCloseable adapter whose close just closes the wrapped DiskSnapshot, so it keeps that
 * class's close-once behavior.
 */
package app.cache.disk;

public final class SnapshotCloseable implements AutoCloseable {
    public final DiskSnapshot snapshot;

    public SnapshotCloseable(DiskSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public final void close() {
        this.snapshot.close();
    }
}
