package co.fentetia.utils.images

import android.graphics.Bitmap

/**
 * Hears how an image load goes. Callers override the steps they need: the start and success, or the
 * loaded image and the failure (success hands the image on as loaded).
 */
interface ImageLoadCallback {
    fun onStart() {}
    /**
     * Receives the loaded image already converted to a Bitmap.
     */
    fun onSuccess(bitmap: Bitmap) = onLoaded(bitmap)

    fun onLoaded(bitmap: Bitmap) = onImageLoaded(bitmap)

    fun onLoadFailed() = onImageLoadFailed()

    /** [onLoaded] and [onLoadFailed] under the names that the engagement lists override. */
    fun onImageLoaded(bitmap: Bitmap) {}

    fun onImageLoadFailed() {}
}
