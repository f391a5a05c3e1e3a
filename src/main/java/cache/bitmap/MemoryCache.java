/*
 * Contract for a FunctionWrapper-keyed bitmap cache: look up, store with metadata, and trim by
 * level.
 */
package cache.bitmap;

import android.graphics.Bitmap;

import java.util.Map;

public interface MemoryCache {
    void trimToSize(int level);
    LambdaAdapter get(FunctionWrapper key);
    void put2(FunctionWrapper key, Bitmap bitmap, Map metadata);
}
