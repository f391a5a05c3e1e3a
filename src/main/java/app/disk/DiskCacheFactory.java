package app.disk;

import dispatch.BackgroundDispatcher;

import fileio.AudioDeviceCallback;
import fileio.EmptyBlob;

/** Holds a disk cache created over the given file system and directory. */
public final class DiskCacheFactory {

    /** The file system the cache was created with. */
    public final EmptyBlob fileSystem;

    public final coil.disk.a_2 cache;

    public DiskCacheFactory(long size, BackgroundDispatcher dispatcher, EmptyBlob fileSystem,
                            AudioDeviceCallback directory) {
        this.fileSystem = fileSystem;
        // The cache is built at once with the given size, dispatcher, file system and directory.
        // fileSystem is kept beside it for callers.
        this.cache = new coil.disk.a_2(size, dispatcher, fileSystem, directory);
    }

    public static final FaceAnalysisInput Companion = new FaceAnalysisInput();
}
