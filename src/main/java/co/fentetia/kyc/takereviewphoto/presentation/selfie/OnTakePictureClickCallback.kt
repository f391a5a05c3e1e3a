/*
 * Runs after CameraX saves a photo. It decodes the presenter's photoUri, reads its EXIF
 * orientation and, if a turn is needed, overwrites the same URI with a rotated JPEG. It then
 * returns the URI and the selfie step type as RESULT_OK and finishes the activity.
 */
package co.fentetia.kyc.takereviewphoto.presentation.selfie

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.OnImageSavedCallback
import androidx.camera.core.ImageCaptureException
import androidx.exifinterface.media.ExifInterface
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.kyc.domain.KycStep
import java.io.FileNotFoundException

class OnTakePictureClickCallback(
    val activity: KycSelfieCameraActivity,
) : OnImageSavedCallback {

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        val presenter = activity.presenter as KycSelfieCameraPresenter
        // outputFileResults is never read; if photoUri is null, no result is set and the activity
        // stays open.
        presenter.photoUri?.let { uri ->
            val imageUtility = presenter.imageUtility
            val context = imageUtility.context
            var bitmap: Bitmap? = null
            // A decode failure leaves bitmap null, which skips rotation but still returns the URI.
            try {
                val inputStream = context.contentResolver.openInputStream(uri)
                bitmap = BitmapFactory.decodeStream(inputStream)
                inputStream?.close()
            } catch (e: FileNotFoundException) {
                Logger.error(imageUtility, "File not found at decodeUriToBitmap" + e.message)
            }

            // Read the EXIF orientation to know how far the saved photo has to be rotated
            val exifStream = context.contentResolver.openInputStream(uri)
            val orientation = exifStream?.let { ExifInterface(it) }
                ?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            // Only pure rotations map, e.g. ROTATE_90 gives 90, turning a 4000x3000 bitmap into
            // 3000x4000; flips and a missing tag give 0.
            val degrees = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                else -> 0
            }
            exifStream?.close()

            if (bitmap != null && degrees != 0) {
                val matrix = Matrix()
                matrix.postRotate(degrees.toFloat())
                val rotatedBitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                // Writes at quality 100; if no output stream opens, the unrotated file stays.
                context.contentResolver.openOutputStream(uri)?.let { outputStream ->
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    outputStream.close()
                }
            }

            val view = presenter.view as KycSelfieCameraActivity
            val capturedPhotoResponse = Intent().apply {
                putExtra("taken_photo_uri", uri)
                putExtra("kyc_id_type", KycStep.Type.Selfie)
            }
            view.setResult(Activity.RESULT_OK, capturedPhotoResponse)
            view.finish()
        }
    }

    override fun onError(exception: ImageCaptureException) {
        // Posting to the main looper keeps error handling on the main thread, whatever executor
        // delivers this callback.
        Handler(Looper.getMainLooper()).post(KycSelfieCameraRunnable(activity, 1))
    }
}
