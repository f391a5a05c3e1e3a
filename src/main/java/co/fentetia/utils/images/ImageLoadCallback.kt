package co.fentetia.utils.images

import android.graphics.Bitmap

interface ImageLoadCallback {
    fun onStart()
    /**
     * Receives the loaded image already converted to a Bitmap.
     */
    fun onSuccess(bitmap: Bitmap)
}
