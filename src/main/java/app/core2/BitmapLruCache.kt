/*
 * Bitmap cache whose capacity counts bytes, because sizeOf weighs each entry by its byte count.
 */
package app.core2

import android.graphics.Bitmap
import android.util.LruCache

class BitmapLruCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize) {
    public override fun sizeOf(key: String, image: Bitmap): Int {
        return image.byteCount
    }
}
