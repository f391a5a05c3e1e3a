/*
 * Holds a lazily built disk cache and an untyped context that each method reads as a different
 * type: a CaptureTask when building the cache, and an Executor when dispatching a callback.
 * RegisteredApiCall also reads and clears cache directly, treating it as an IdentityKey.
 */
package app.apicall;

import app.cache.DiskCache;
import app.capture.CaptureTask;
import app.config.AppConfig;
import app.diskconfig.DiskCacheConfig;
import app.dispatch7.DispatchRunnable;
import app.documents.ContextHolder;
import app.execution.Executor;
import app.rendering.MutableRendering;
import app.util3.TaggedHolder;

import java.io.File;

public final class ImageCacheHolder {
    public volatile Object cache;

    public Object context;

    public ImageCacheHolder(int iResult) {
        this.context = new Object[iResult];
    }

    public ImageCacheHolder() {

    }

    public DiskCache getDiskCache() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // value, and the second check inside the lock stops two threads from building it twice.
        if (this.cache == null) {
            synchronized (this) {
                if (this.cache == null) {
                    File file;
                    CaptureTask capture = (CaptureTask) context;
                    ContextHolder holder = (ContextHolder) capture.target;
                    File cacheDir = holder.context.getCacheDir();
                    File c;
                    if (cacheDir == null) {
                        c = null;
                    } else {
                        c = new File(cacheDir, "image_manager_disk_cache");
                    }
                    file = c;
                    DiskCacheConfig diskCacheConfig = null;
                    // mkdirs returns false when the directory already exists, so an existing
                    // directory is accepted through the second test.
                    if (file != null && (file.mkdirs() || (file.exists() && file.isDirectory()))) {
                        diskCacheConfig = new DiskCacheConfig(0);
                        diskCacheConfig.keyProvider = new MutableRendering(18);
                        diskCacheConfig.directory = file;
                        // 262144000 bytes is 250 × 1024 × 1024, that is, 250 MiB.
                        diskCacheConfig.maxSizeBytes = 262144000L;
                        diskCacheConfig.serializer = new TaggedHolder(18);
                    }
                    this.cache = diskCacheConfig;
                }
                // When the cache directory is missing or unusable, an AppConfig(29) is stored
                // instead, so the field is non-null once the lock is released.
                if (this.cache == null) {
                    this.cache = new AppConfig(29);
                }
            }
        }
        return (DiskCache) this.cache;
    }


    public void runOnExecutor(ValueCallback2 callback) {
        DispatchRunnable dispatch3 = new DispatchRunnable(3, this, callback);
        Executor executor = (Executor) this.context;
        executor.execute(dispatch3);
    }

}
