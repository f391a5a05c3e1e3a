@file:JvmName("ResourcePoolManagerKt")

package com.uxcam.screenshot.capture

import android.graphics.Bitmap

/**
 * Hand the bitmap back through the pool callback, or recycle it when there is none.
 */
fun Bitmap.releaseToPoolOrRecycle(
    callback: ((Bitmap) -> Unit)?
) {
    // A bitmap that is already recycled is ignored. It is never handed to the pool and never
    // recycled twice.
    if (!isRecycled) {
        if (callback != null) {
            callback(this)
        } else {
            recycle()
        }
    }
}
