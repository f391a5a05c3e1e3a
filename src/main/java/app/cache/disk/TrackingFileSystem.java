/*
 * A delegating file access that creates the parent directories of a file before opening a sink to
 * it. All other behavior is inherited from DelegatingFileAccess.
 */
package app.cache.disk;

import fileio.DataSink;
import fileio.DelegatingFileAccess;
import fileio.FileAccess;
import fileio.FilePath;

public final class TrackingFileSystem extends DelegatingFileAccess {
    @Override
    public final DataSink sink(FilePath file, boolean mustCreate) {
        FilePath dir = file.parent();
        // A file with no parent skips directory creation and goes straight to the delegate.
        if (dir != null) {
            this.createDirectories(dir);
        }
        return super.sink(file, mustCreate);
    }

    public TrackingFileSystem(FileAccess delegate) {
        super(delegate);
    }
}
