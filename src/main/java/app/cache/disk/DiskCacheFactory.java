/*
 * Builds a disk cache from a size limit, file system, directory and dispatcher, and keeps the file
 * system next to it. The constructor passes all four arguments straight to the cache it creates.
 */
package app.cache.disk;

import concurrency.WorkDispatcher;

import fileio.FileAccess;
import fileio.FilePath;

public final class DiskCacheFactory {
    public static final DiskCacheCompanion Companion = new DiskCacheCompanion();
    public final FileAccess fileSystem;
    public final coil3.disk.a_2 diskCache;

    public DiskCacheFactory(long maxSize, FileAccess fileSystem, FilePath closeableDirectory, WorkDispatcher coroutineContext) {
        this.fileSystem = fileSystem;
        this.diskCache = new coil3.disk.a_2(maxSize, fileSystem, closeableDirectory, coroutineContext);
    }
}
