/*
 * Turns a camera bitmap into a cropped JPEG file in the activity's cache directory and hands its
 * Uri to successCallback, or hands the error to failureCallback. cropImage picks a crop rectangle
 * by CroppingType, round-trips the bitmap through JPEG at the given quality, cuts out the
 * rectangle and passes the result to storeImage, which starts writing at quality 90. An
 * OutOfMemoryError is retried by calling the same method again with quality lowered by one, or, in
 * decodeRotatedBitmap, with a larger sample size. Other throwables go to reportError, which logs
 * them and sends a failure event through analyticsHelper before calling failureCallback.
 */
package co.fentetia.kyc.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import co.fentetia.common.utilities.logger.ExceptionLogger
import co.fentetia.views.camera.frame.CameraFrame
import co.fentetia.views.camera.frame.CameraFrameLayout
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The activity supplies the cache directory for output files and its simple class name for
 * analytics events.
 */
class CommonCameraUtils(
    private val activity: AppCompatActivity,
    private val successCallback : (Uri) -> Unit,
    private val failureCallback : (Throwable) -> Unit
) {

    /**
     * Declares the two events and their property keys; reportError and reportSuccess pass these
     * same strings to logEventProperty before calling trackEvent.
     */
    private val analyticsHelper = KycIneCameraHandlersAmplitudeHelper {
        event("KycIneCameraHandlers: Failure") {
            add("Extra Info")
            add("Message")
            add("Cause")
            add("Localized Message")
            add("Stack Trace")
            add("Image Capture Error")
            add("Exception")
            add("Activity")
        }

        event("KycIneCameraHandlers: Success") {
            add("File Uri")
            add("Activity")
        }
    }

    private fun createImageFile(): File {
        // The millisecond timestamp is only the name prefix; createTempFile adds its own unique
        // part, so two calls in the same millisecond still get different files, and Locale.US
        // keeps the digits ASCII under any device locale.
        val date = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                .format(System.currentTimeMillis())
        return File.createTempFile(date, ".jpg", activity.cacheDir)
    }

    companion object {
        /**
         * Encodes the bitmap as JPEG at quality (0 to 100) and decodes the bytes into a new
         * bitmap, so the cropped result carries that compression while the input bitmap is not
         * changed.
         */
        private fun compressBitmapToJpeg(bitmap: Bitmap, quality: Int): Bitmap {
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            return outputStream.toByteArray().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        }

        // Image is cropped to an approximate rectangle placed on the middle
        private fun getStandardCropRect(bitmap: Bitmap): Rect {
            // For a 1000x1000 bitmap this gives left 140, top 200, right 810, bottom 800: 20%
            // trimmed from top and bottom, 14% from the left and 19% from the right.
            val top     =   (bitmap.height * 0.2 ).toInt()
            val bottom  =   bitmap.height - (bitmap.height * 0.2 ).toInt()
            val left    =   (bitmap.width * 0.14 ).toInt()
            val right   =   bitmap.width - (bitmap.width * 0.19 ).toInt()
            return Rect(left,  top, right, bottom)
        }

        /**
         * Decodes the first length bytes, downsampled by inSampleSize, then applies the EXIF
         * orientation matrix; exifOrientationToMatrix throws on an unknown orientation and only
         * OutOfMemoryError is caught here, so that exception reaches the caller.
         */
        fun decodeRotatedBitmap(
            length: Int,
            bytes: ByteArray,
            orientationMatrix: Int,
            inSampleSize: Int
        ): Bitmap {
            try {
                val options = BitmapFactory.Options()
                options.inSampleSize = inSampleSize
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, length, options)
                // With ROTATE_90, a 4000x3000 image decoded at inSampleSize 2 becomes 2000x1500
                // and is turned to 1500x2000; the last argument filters pixels during the
                // transform.
                return Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    exifOrientationToMatrix(orientationMatrix),
                    true
                )

            } catch (e: OutOfMemoryError) {
                // Each retry decodes the same bytes and orientation at a coarser sample size, e.g.
                // 1, then 2, then 3.
                return decodeRotatedBitmap(
                    length,
                    bytes,
                    orientationMatrix,
                    inSampleSize + 1
                )
            }
        }

        /**
         * Maps the frame's layout bounds into bitmap pixels, scaling each axis separately. A
         * 1080x1920 layout and a 2160x3840 bitmap give scale 2, so left 100 + padding 10 becomes
         * 220. The parent must be a CameraFrameLayout, or the cast throws.
         */
        private fun getFrameCropRect(frame: CameraFrame, bitmap: Bitmap): Rect {
            val heightScale = bitmap.height / (frame.parent as CameraFrameLayout).height.toFloat()
            val widthScale = bitmap.width / (frame.parent as CameraFrameLayout).width.toFloat()
            // Each edge moves inward by its own padding, so the crop covers the frame's content
            // area.
            val x1 = frame.left + frame.paddingStart
            val x2 = frame.right - frame.paddingEnd

            // Each edge moves inward by its own padding, so the crop covers the frame's content
            // area.
            val y1 =  frame.top + frame.paddingTop
            val y2 =  frame.bottom - frame.paddingBottom

            // toInt truncates toward zero, so a scaled edge of 220.7 becomes 220.
            return Rect(
                (x1 * widthScale).toInt(),
                (y1 * heightScale).toInt(),
                (x2 * widthScale).toInt(),
                (y2 * heightScale).toInt()
            )
        }
    }

    /**
     * Logs the throwable, fills the failure event's properties and tracks it, then calls
     * failureCallback; storeImage and cropImage use it as their shared failure path.
     */
    fun reportError(message: String, cause: Throwable) {
        ExceptionLogger.logException(this, cause, message)
        with(analyticsHelper) {
            // Only an ImageCaptureException adds the Image Capture Error property, and codes other
            // than the four listed are sent as ERROR_UNKNOWN.
            when (cause) {
                is ImageCaptureException -> {
                    logEventProperty(
                        when (cause.imageCaptureError) {
                            ImageCapture.ERROR_FILE_IO -> "ERROR_FILE_IO"
                            ImageCapture.ERROR_CAMERA_CLOSED -> "ERROR_CAMERA_CLOSED"
                            ImageCapture.ERROR_CAPTURE_FAILED -> "ERROR_CAPTURE_FAILED"
                            ImageCapture.ERROR_INVALID_CAMERA -> "ERROR_INVALID_CAMERA"
                            else -> "ERROR_UNKNOWN"
                        },
                        "KycIneCameraHandlers: Failure",
                        "Image Capture Error"
                    )
                }
            }

            logEventProperty(cause.message, "KycIneCameraHandlers: Failure", "Message")
            logEventProperty(cause.cause, "KycIneCameraHandlers: Failure", "Cause")
            logEventProperty(cause.localizedMessage, "KycIneCameraHandlers: Failure", "Localized Message")
            logEventProperty(cause.stackTrace, "KycIneCameraHandlers: Failure", "Stack Trace")
            logEventProperty(message,"KycIneCameraHandlers: Failure", "Extra Info")
            logEventProperty(cause, "KycIneCameraHandlers: Failure", "Exception")
            logEventProperty(activity.javaClass.simpleName, "KycIneCameraHandlers: Failure", "Activity")
            trackEvent("KycIneCameraHandlers: Failure")
        }
        failureCallback.invoke(cause)
    }

    /**
     * Writes the bitmap as JPEG into file, and use closes the stream even if compress throws. Only
     * after the write does it send the success event, call successCallback with the file Uri and
     * recycle the bitmap.
     */
    fun storeImage(bitmap: Bitmap, file: File, quality: Int) {
        try {
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            }
            analyticsHelper.reportSuccess(Uri.fromFile(file), activity)
            successCallback.invoke(Uri.fromFile(file))
            bitmap.recycle()
        }catch (e: OutOfMemoryError) {
            // Retries the whole write into the same file with quality lowered by one, e.g. 90 then
            // 89; FileOutputStream truncates the file again on each attempt.
            storeImage(bitmap, file, quality - 1)
        }
        catch (e: Throwable) {
                // Any other failure, such as an IO error, goes to reportError and so to
                // failureCallback.
                reportError("Error occur in storeImage", e)
        }
    }

    /**
     * The crop rectangle comes from the original bitmap's size; quality applies only to the JPEG
     * round trip, while the stored file starts at quality 90.
     */
    fun cropImage(bitmap: Bitmap, type: CroppingType, quality: Int) {
        try {
            val cropRect = when (type) {
                is CroppingType.CroppedWithFrame -> getFrameCropRect(type.cameraFrame, bitmap)
                CroppingType.StandardCropping -> getStandardCropRect(bitmap)
                // NoCropping uses the full bounds, so nothing is trimmed.
                CroppingType.NoCropping -> Rect(0, 0, bitmap.width, bitmap.height)
            }
            val bitmapToCrop = compressBitmapToJpeg(bitmap, quality)
            val croppedBitmap = Bitmap.createBitmap(
                bitmapToCrop,
                cropRect.left,
                cropRect.top,
                cropRect.width(),
                cropRect.height(),
            )
            bitmap.recycle()
            val imageFile = createImageFile()
            storeImage(croppedBitmap, imageFile, 90)
        } catch (e: OutOfMemoryError) {
            // Retries from the start with quality lowered by one, e.g. 80 then 79, reusing the
            // same bitmap and crop type.
            cropImage(
                bitmap,
                type,
            quality - 1
            )
        }
        catch (e: Throwable) {
            reportError("Error occurred in cropImage", e)
        }

    }
}
