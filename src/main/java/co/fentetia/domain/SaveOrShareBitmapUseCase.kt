/*
 * Declares the contract for storing a bitmap, reporting a saved image, a shareable Uri, or
 * failure.
 */
package co.fentetia.domain

import android.graphics.Bitmap
import android.net.Uri

interface SaveOrShareBitmapUseCase {
    sealed interface Result {
        data object Saved : Result
        data class ShareUriCreated(val uri: Uri) : Result
        data object Failure : Result
    }

    fun saveBitmap(bitmap: Bitmap): Result
}
