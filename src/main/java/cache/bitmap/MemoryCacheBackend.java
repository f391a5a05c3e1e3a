/*
 * Contract for a bitmap store that takes an explicit size per entry; BitmapCache implements it and
 * BitmapSizeCache feeds it.
 */
package cache.bitmap;

import android.graphics.Bitmap;

import java.util.Map;

public interface MemoryCacheBackend {
    LambdaAdapter get2(FunctionWrapper key);
    void trimToSize(int level);
    void put(FunctionWrapper key, Bitmap bitmap, Map metadata, int size);
}
