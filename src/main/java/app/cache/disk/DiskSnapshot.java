/*
 * A handle on a DiskEditor's entry that gives back its hold exactly once when it is closed.
 */
package app.cache.disk;

public final class DiskSnapshot implements AutoCloseable {
    public final coil3.disk.a_2 cache;

    public final DiskEditor editor;
    public boolean closed;

    public DiskSnapshot(coil3.disk.a_2 cache, DiskEditor editor) {
        this.cache = cache;
        this.editor = editor;
    }

    @Override
    public final void close() {

        // The closed flag makes repeated close calls harmless, so lockCount drops by only one for
        // each snapshot.
        if (!this.closed) {
            this.closed = true;
            coil3.disk.a_2 cache = this.cache;
            // The decrement and the zero check run while holding the monitor of cache.h, so
            // concurrent closes cannot lose an update.
            synchronized (cache.h) {
                DiskEditor editor = this.editor;
                int lockCount = editor.lockCount;

                int remaining = lockCount - 1;
                editor.lockCount = remaining;
                // Only the last close on an entry flagged with errors passes that entry to the
                // cache's I.
                if (remaining == 0) {
                    if (editor.hasErrors) {
                        cache.I(editor);
                    }
                }
            }

        }
    }
}
