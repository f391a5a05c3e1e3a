package app.disk;

import fileio.AudioDeviceCallback;
import fileio.DataSink;
import fileio.DelegatingFileSystem;
import fileio.EmptyBlob;

/** A file system that creates a file's parent directories before opening a sink to it. */
public final class CacheFileSystem extends DelegatingFileSystem {

    public CacheFileSystem(EmptyBlob delegate) {
        super(delegate);
    }

    @Override
    public final DataSink sink(AudioDeviceCallback file, boolean mustCreate) {
        // A path with no parent creates nothing and opens the sink directly.
        AudioDeviceCallback parent = file.parent();
        if (parent != null) {
            createDirectories(parent);
        }
        return super.sink(file, mustCreate);
    }
}
