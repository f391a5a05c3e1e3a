/*
 * Immutable holder of a bitmap, its metadata and an integer size, which BitmapSizeCache reads when
 * weighing and handing off entries.
 */
package cache.bitmap;

import android.graphics.Bitmap;

import java.util.Map;

public final class CacheEntry {
    public final Bitmap bitmap;
    public final Map metadata;
    public final int size;

    public CacheEntry(Bitmap bitmap, Map metadata, int size) {
        this.bitmap = bitmap;
        this.metadata = metadata;
        this.size = size;
    }
}
